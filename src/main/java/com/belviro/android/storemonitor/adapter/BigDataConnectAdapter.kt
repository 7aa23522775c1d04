/*
 * Binds contact rows: name, company position and company text go into text views, and the card
 * picture is loaded through ImageLoadUtil.loadFillet. Nothing is bound when the item or holder is
 * null.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.BigDetailConnections
import com.belviro.base_library.utils.ImageLoadUtil

class BigDataConnectAdapter :
    BaseQuickAdapter<BigDetailConnections.BigDetailConnectionsList,
            BaseViewHolder>(R.layout.item_detail_connect_layout) {
    override fun convert(helper: BaseViewHolder?, item: BigDetailConnections.BigDetailConnectionsList?) {
        if (null != item && null != helper) {
            helper.setText(R.id.dataConnectName, item.realName)
            helper.setText(R.id.dataConnectType, item.companyPosition)
            helper.setText(R.id.dataConnectAddress, item.company)
            // The value 10 and the mipmap resource are passed unchanged to loadFillet together
            // with the card picture URL.
            ImageLoadUtil.loadFillet(
                mContext,
                item.cardPicUrl,
                helper.getView(R.id.dataConnectIcon),
                10,
                R.mipmap.info_background2
            )
        }
    }
}
