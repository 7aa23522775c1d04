/*
 * Shows one brand image per ranking record, loaded from brandUrl by Glide at a fixed 120×100 pixel
 * size and center-cropped.
 */
package com.belviro.android.common.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.entity.ValueRankingListBean

class BrandPromotionAdapter : BaseQuickAdapter<ValueRankingListBean.CollectRecordDtos,BaseViewHolder>(R.layout.item_brand_promotion) {

    override fun convert(helper: BaseViewHolder, item: ValueRankingListBean.CollectRecordDtos) {
        val view: ImageView = helper.getView(R.id.mBrands)
        // override sets the decode size, so large source images are scaled down before cropping.
        val options = RequestOptions()
            .override(120,100)
            .centerCrop()
        Glide.with(this.mContext).load(item.brandUrl).apply (options).into(view)
    }
}
