/*
 * Binds device rows of a grouped, selectable list: item.type decides whether a row is a bare title
 * (type 0) or a card with avatar, name and selection icon, and which card background it gets. Card
 * taps go to the adapter's child-click listener, and the icon only mirrors item.isSelect.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.AgendaDeviceDto
import com.belviro.base_library.utils.ImageLoadUtil

class AgendaSelectDeviceAdapter : BaseQuickAdapter<AgendaDeviceDto.VoiceBoxVOsBean, BaseViewHolder>(R.layout.item_agenda_select_device) {
    override fun convert(helper: BaseViewHolder?, item: AgendaDeviceDto.VoiceBoxVOsBean?) {
        if (item != null && helper != null) {
            // setGone shows a view when its flag is true, so a row shows either the title or the
            // card, never both.
            helper.setGone(R.id.ivTitle, item.type == 0)
            helper.setGone(R.id.ivLayout, item.type != 0)
            helper.setGone(R.id.ivLine, item.type == 1 || item.type == 2)
            helper.setText(R.id.ivTitle, item.name)
            helper.setText(R.id.ivName, item.name)
            helper.setBackgroundRes(R.id.ivLayout, when(item.type){
                4 -> R.drawable.shape_round_white_10
                1 -> R.drawable.shape_agenda_white_round_top_10
                3 -> R.drawable.shape_agenda_white_round_bottom_10
                else -> R.drawable.shape_agenda_white_middle
            })
            // A null isSelect counts as unselected.
            helper.setImageResource(R.id.ivSelect,if(item.isSelect!=true)R.mipmap.icon_agenda_select_false else R.mipmap.icon_agenda_select_true)
            helper.addOnClickListener(R.id.ivLayout)
            ImageLoadUtil.loadCircle(mContext, item.icon,helper.getView(R.id.ivImg))
        }
    }
}
