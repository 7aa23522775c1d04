/*
 * Binds a list of voice box feature entries. Each row shows the entry's name and an icon chosen by
 * the numeric mTag.
 */
package com.belviro.android.storemonitor.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.VbInfoItemVo

class VbInfoItemAdapter : BaseQuickAdapter<VbInfoItemVo,BaseViewHolder>(R.layout.item_voice_box_info) {
    override fun convert(helper: BaseViewHolder, item: VbInfoItemVo) {
        helper.setText(R.id.mName, item.name)
        val element = helper.getView<ImageView>(R.id.mIcon)
        // Tags 0 to 3 pick the manual, dialogue, wifi and clock icons. Any other tag sets no icon,
        // so the view keeps whatever image it already had.
        when (item.mTag) {
            0 -> element.setImageResource(R.mipmap.ic_vb_manual)
            1 -> element.setImageResource(R.mipmap.ic_vb_dialogue)
            2 -> element.setImageResource(R.mipmap.ic_vb_wifi)
            3 -> element.setImageResource(R.mipmap.ic_vb_clock)
        }
    }
}
