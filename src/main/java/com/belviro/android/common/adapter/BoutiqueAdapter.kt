/*
 * Binds each product into a boutique row: the image loads through Glide with center crop, and the
 * name and a ￥-prefixed price fill text views. Three child views register as click targets, so
 * child-click listeners on the adapter get taps by view id.
 */
package com.belviro.android.common.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.NumberUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.mall.entity.ProductInfo

class BoutiqueAdapter : BaseQuickAdapter<ProductInfo, BaseViewHolder>(R.layout.item_boutique_mall) {

    override fun convert(helper: BaseViewHolder, item: ProductInfo) {
        val view: ImageView = helper.getView(R.id.ivHotSale)
        val options = RequestOptions()
            .centerCrop()
        Glide.with(this.mContext).load(item.image).apply (options).into(view)

        helper.setText(R.id.tvName,item.name)
        // sellPrice must be non-null because getPriceFormatted throws on null; 12.5 shows as
        // ￥12.50.
        helper.setText(R.id.tvSellPrice,"￥"+getPriceFormatted(item.sellPrice))
        helper.addOnClickListener(R.id.ivSaveGood)
        helper.addOnClickListener(R.id.ivAddCart)
        helper.addOnClickListener(R.id.parentLayout)

        // Only isCollect 1 picks the save icon; any other value shows the other icon.
        helper.setImageResource(R.id.ivSaveGood,if (item.isCollect == 1) R.mipmap.ic_mall_save_goods else R.mipmap.ic_mall_cancellation_goods)

    }

    fun getPriceFormatted(sellPrice: Double?): String = NumberUtils.format(sellPrice!!, 2)
}
