/*
 * Fills overview tiles with a count, a coloured number and a description, each on a rounded
 * background built from the item's bgColor.
 */
package com.belviro.android.storemonitor.adapter

import android.graphics.Color
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.ReviewBean
import com.belviro.collect_library.utils.CreateShapeUtil

class StatisReviewAdapter : BaseQuickAdapter<ReviewBean, BaseViewHolder>(R.layout.item_overview_layout) {

    /**
     * Created on first bind and reused for every row.
     */
    val mTagResUtil: CreateShapeUtil by lazy { CreateShapeUtil() }

    override fun convert(helper: BaseViewHolder?, item: ReviewBean?) {
        if (item != null) {
            helper?.also {
                it.getView<LinearLayout>(R.id.llContent).background =mTagResUtil.createDrawableList(item.bgColor,10f)
                it.setText(R.id.tvNumber,item.count ?: "0")
                // A null numberColor falls back to the default blue; the string must be a colour
                // that Color.parseColor accepts.
                it.setTextColor(R.id.tvNumber,Color.parseColor(item.numberColor ?: "#0c7de4"))
                it.setText(R.id.tvNumberDesc,item.desc ?: "")
            }
        }
    }
}
