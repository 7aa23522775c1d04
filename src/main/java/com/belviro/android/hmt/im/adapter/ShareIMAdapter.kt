/*
 * Shows each share target's name and icon resource in item_share_im_layout.
 */
package com.belviro.android.hmt.im.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.entity.NewShareToolsVo

/**
 * 转发适配器
 */
class ShareIMAdapter : BaseQuickAdapter<NewShareToolsVo, BaseViewHolder>(R.layout.item_share_im_layout) {
    override fun convert(helper: BaseViewHolder?, item: NewShareToolsVo?) {
        // If the item or the holder is null, nothing is set and the row's views stay as they were.
        if (item!=null && helper!=null){
            helper.setText(R.id.tv_item_name,item.shareName)
            helper.setImageResource(R.id.iv_item_icon,item.shareIcon)
        }
    }

}
