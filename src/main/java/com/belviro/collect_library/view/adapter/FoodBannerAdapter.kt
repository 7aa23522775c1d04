/*
 * Supplies banner pages that each show one image string. ImageLoadUtil loads it into the item's
 * mBiv view, scaled with CENTER_INSIDE so the whole picture fits inside the page.
 */
package com.belviro.collect_library.view.adapter

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class FoodBannerAdapter(var context: Context) : BaseBannerAdapter<String?>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.hm_c_food_banner_item
    }

    override fun bindData(holder: BaseViewHolder<String?>?, data: String?, position: Int, pageSize: Int) {
        val mBiv = holder?.findViewById<AppCompatImageView>(R.id.mBiv)
        // If the holder or the view is null, the page is bound without loading an image.
        mBiv?.let {
            ImageLoadUtil.load(context,data,ImageView.ScaleType.CENTER_INSIDE,it)
        }

    }
}
