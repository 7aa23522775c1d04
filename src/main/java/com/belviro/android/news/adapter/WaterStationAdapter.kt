/*
 * Shows station readings as cards with an icon, name, value and unit, and outlines the card at
 * selectPostion. Items named "风向" put their unit text in mTemperature and hide mUnit. Changing
 * selectPostion rebinds every row.
 */
package com.belviro.android.news.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.WaterStationBean
import com.belviro.base_library.utils.ImageLoadUtil

class WaterStationAdapter() :
    BaseQuickAdapter<WaterStationBean, BaseViewHolder>(R.layout.item_station_water, null) {
    // 选择位置
    var selectPostion: Int = 0
        set(value) {
            field = value
            // A full refresh is needed so the previous card loses its outline and the new one
            // gains it.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, path: WaterStationBean) {
        val iron = holder.getView<ImageView>(R.id.waterIc)
        val constraintLayout =
            holder.getView<ConstraintLayout>(R.id.homeLayout)
        ImageLoadUtil.load(mContext, path.icon, iron)
        // The two setGone calls are complementary, so exactly one of mTemperature and mUnit stays
        // visible for each row.
        holder.setGone(R.id.mTemperature, path.name == "风向")
        holder.setGone(R.id.mUnit, path.name != "风向")
        holder.setText(R.id.waterName, path.name)
        // A null number shows "--".
        holder.setText(R.id.mContent, path.number ?: "--")
        if (path.name == "风向") {
            holder.setText(R.id.mTemperature, path.unit)
        } else {
            holder.setText(R.id.mUnit, path.unit)
        }
        // The comparison uses layoutPosition, and selectPostion starts at 0, so the first card is
        // outlined until something else is chosen.
        if (holder.layoutPosition == selectPostion) {
            constraintLayout.setBackgroundResource(R.drawable.shape_stroke_4577f1_solid_white_corners_1)
        } else {
            constraintLayout.setBackgroundResource(R.drawable.shape_stroke_ffffff_solid_white_corners_10)
        }
    }

    /**
     * Formats to two decimals, e.g. 1.005 gives roughly "1.00" or "1.01", depending on binary
     * rounding.
     */
    fun mFormatNumber(number: Double): String {
        return String.format("%.2f", number)
    }
}
