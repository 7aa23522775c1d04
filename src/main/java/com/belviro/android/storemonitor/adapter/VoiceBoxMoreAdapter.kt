/*
 * Binds the voice box settings rows, each with top and bottom text. itemViewType picks either a
 * two-line layout or a toggle switch layout. The toggle image reflects isOpen, and taps on the
 * toggle and on the top text reach the adapter's child-click listener.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.VoiceBoxMoreVo

class VoiceBoxMoreAdapter : BaseQuickAdapter<VoiceBoxMoreVo,BaseViewHolder>(R.layout.item_voice_box_more) {

    override fun convert(helper: BaseViewHolder, item: VoiceBoxMoreVo) {
        // isOpen equal to 0 shows the off image, and any other value shows the on image. The
        // imageView7 view is visible only on the row whose topName exactly matches the device-name
        // label.
        helper.setText(R.id.mTvTop, item.topName)
                .setText(R.id.mTvBottom, item.bottomName)
                .setGone(R.id.cl2Line, "2Line" == item.itemViewType)
                .setGone(R.id.clToggle, "toggle" == item.itemViewType)
                .setImageResource(R.id.ivToggle,if(item.isOpen==0) R.mipmap.hm_c_icon_blue_toggle_off else R.mipmap.hm_c_icon_blue_toggle_on)
                .addOnClickListener(R.id.ivToggle)
                .addOnClickListener(R.id.mTvTop)
                .setGone(R.id.imageView7,item.topName=="设备名称")
    }

}
