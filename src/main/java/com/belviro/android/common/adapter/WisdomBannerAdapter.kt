/*
 * Builds banner pages from Int image values, each using the hm_c_food_banner_item layout and shown
 * CENTER_INSIDE in mBiv through ImageLoadUtil.
 */
package com.belviro.android.common.adapter

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.example.com.belviro.R
import com.belviro.base_library.utils.ImageLoadUtil
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class WisdomBannerAdapter(var context: Context) : BaseBannerAdapter<Int>() {
    override fun bindData(
        holder: BaseViewHolder<Int>?,
        data: Int?,
        position: Int,
        pageSize: Int
    ) {
        // The outer let runs even when holder is null. The inner ?.let skips loading if there is
        // no holder or no mBiv view.
        holder?.findViewById<AppCompatImageView>(R.id.mBiv).let {
            it?.let { it1 ->
                ImageLoadUtil.load(context, data, ImageView.ScaleType.CENTER_INSIDE, it1)
            }
        }
    }

    /**
     * Every viewType gets the same layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.hm_c_food_banner_item
    }

}
