/*
 * Shows brand entries in item_boutique_promotion cells. Each cell has either a logo loaded through
 * Glide or, when no logo URL exists, the brand name as text. The one cell whose layout position
 * equals selectPostion is highlighted.
 */
package com.belviro.android.common.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.entity.GetAllBrandListBean

class GetAllBrandListAdapter :
    BaseQuickAdapter<GetAllBrandListBean.CollectRecordDtos, BaseViewHolder>(R.layout.item_boutique_promotion) {
    private val PAGE_SIZE = 10


    /**
     * The default -1 matches no row, so nothing is highlighted; each assignment rebinds every
     * visible row through notifyDataSetChanged.
     */
    var selectPostion:Int=-1
        set(value) {
            field =value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, data: GetAllBrandListBean.CollectRecordDtos) {
        var imageView = helper.getView<ImageView>(R.id.mBrands)
        var relativeLayout = helper.getView<ConstraintLayout>(R.id.parentLayout)
        val logoUrl = data.brandLogo
        // A null or empty logo hides the image and shows brandName instead.
        if (logoUrl.isNullOrEmpty() || logoUrl == "") {
            helper.setGone(R.id.mBrands, false)
            helper.setGone(R.id.mBrandsTv, true)
            helper.setText(R.id.mBrandsTv, data.brandName)

        } else {
            load(mContext,logoUrl,imageView)
            helper.setGone(R.id.mBrands, true)
            helper.setGone(R.id.mBrandsTv, false)

        }
        // Each bind sets the background in both cases, since a recycled holder keeps the drawable
        // from the row it showed before.
        if (helper.layoutPosition==selectPostion){
            relativeLayout.setBackgroundResource(R.drawable.shape_bg_lin_e6432d)

        }else{
            relativeLayout.setBackgroundResource(R.drawable.shape_bg_lin_null)

        }

    }

    /**
     * Loads the logo as a bitmap into a custom target bound to the view. A new load on the same view
     * replaces the previous one, and a cleared load empties the view.
     */
    fun load(context: Context, imageUrl: String, imageView: ImageView) {
        // Caches both source and transformed bitmaps on disk and scales with fitCenter before the
        // target receives the result.
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter())
            .into(object : CustomViewTarget<ImageView, Bitmap>(imageView) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    imageView.setImageBitmap(resource)
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    imageView.setImageDrawable(placeholder)
                }

                // Glide may pass null here, which clears the ImageView.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    imageView.setImageDrawable(errorDrawable)
                }
            })
    }

}
