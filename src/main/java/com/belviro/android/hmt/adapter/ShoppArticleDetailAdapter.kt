/*
 * Binds one mall product per row: its name, its sell price after a ￥ sign, and its image loaded
 * through Glide. A null name or image becomes an empty string first.
 */
package com.belviro.android.hmt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.hmt.im.utils.GlideImageUtils
import com.belviro.android.news.entity.MallBean

class ShoppArticleDetailAdapter : BaseQuickAdapter<MallBean, BaseViewHolder>(R.layout.item_mall_detail_adapter) {

    override fun convert(helper: BaseViewHolder, item: MallBean) {
        helper.setText(R.id.goodsName, item.name ?: "")
        helper.setText(R.id.goodsPrice, "￥" + item.sellPrice)
        GlideImageUtils.loadImage(mContext, item.image ?: "", helper.getView(R.id.goodsPic))

    }

}
