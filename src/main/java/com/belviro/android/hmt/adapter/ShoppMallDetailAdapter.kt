/*
 * Binds each MallBean to an item_mall_detail_adapter row: the name, the sell price after a yen
 * sign, and the image loaded through GlideImageUtils.
 */
package com.belviro.android.hmt.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.hmt.im.utils.GlideImageUtils
import com.belviro.android.news.entity.MallBean

class ShoppMallDetailAdapter : BaseQuickAdapter<MallBean, BaseViewHolder>(R.layout.item_mall_detail_adapter){
    override fun convert(helper: BaseViewHolder, item: MallBean) {
        // A null name or image falls back to an empty string.
        helper.setText(R.id.goodsName, item.name?:"")
        helper.setText(R.id.goodsPrice,"￥"+item.sellPrice)
        GlideImageUtils.loadImage(mContext,item.image?:"",helper.getView<ImageView>(R.id.goodsPic))
    }
}
