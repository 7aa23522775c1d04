/*
 * Binds service entries into cells. Each cell shows the name, and the entry's icon resource is set
 * as the background of mLayout instead of as an image.
 */
package com.belviro.android.common.adapter

import com.blankj.utilcode.util.NumberUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.mall.entity.CommunityServiceFunctionBean

class CommunityServiceAdapter : BaseQuickAdapter<CommunityServiceFunctionBean, BaseViewHolder>(R.layout.item_community_service) {

    override fun convert(helper: BaseViewHolder, productInfo: CommunityServiceFunctionBean) {
        helper.setText(R.id.mName, productInfo.name)
        helper.setBackgroundRes(R.id.mLayout,productInfo.icon)
    }


    /**
     * The !! throws on a null sellPrice; any other value is formatted with 2 digits.
     */
    fun getPriceFormatted(sellPrice : Double?): String {
        return NumberUtils.format(sellPrice!!, 2)
    }
}
