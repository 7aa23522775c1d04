/*
 * Shows remote control choices as a logo per row, with separate styling for the entry named "自定义".
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.SelectRemoteBean

class SelectRemoteControlAdapter : BaseQuickAdapter<SelectRemoteBean, BaseViewHolder>(R.layout.item_select_remote_control, null) {
    override fun convert(helper: BaseViewHolder, item: SelectRemoteBean?) {
        if(item!=null){

            // A null pic skips setImageResource, so a recycled view keeps whatever logo it already
            // had.
            val pic = item.pic
            if(pic!=null) helper.setImageResource(R.id.selectLogo, pic)
            // Only this entry shows its name and the ic_custom_bg background; all other entries
            // hide the name and clear the background with resource 0.
            if(item.name =="自定义"){
                helper.setVisible(R.id.selectName,true)
                helper.setText(R.id.selectName,item.name)
                helper.setBackgroundRes(R.id.LayoutBg,R.mipmap.ic_custom_bg)
            }else{
                helper.setVisible(R.id.selectName,false)
                helper.setBackgroundRes(R.id.LayoutBg,0)
            }

        }
    }
}
