/*
 * Turns each FlowSensorDto into a history row of time, level, volume, velocity and amplitude, and
 * prints "--" where a value is absent. isIot switches two behaviours: the number of decimals
 * mFormatNumber uses, and whether the three alarm-arrow columns are written at all.
 */
package com.belviro.android.news.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.FlowSensorDto

class RadarHistoryListAdapter : BaseQuickAdapter<FlowSensorDto, BaseViewHolder>(R.layout.item_radar_history, null) {


    /**
     * Should be set before rows bind; while it is false the arrow views are never touched, so they
     * keep whatever text the layout or an earlier binding left.
     */
    var isIot = false

    override fun convert(helper: BaseViewHolder, path: FlowSensorDto) {
        helper.setText(R.id.mTime, path.time)

        // A level of exactly 0.0 is shown as "--", the same as an absent volume or velocity.
        if (path.level == 0.toDouble()) {
            helper.setText(R.id.mLevel, "--")
        } else {
            helper.setText(R.id.mLevel, mFormatNumber(path.level))
        }

        if (path.volume == null || path.volume.isEmpty()) {
            helper.setText(R.id.mVolume, "--")
        } else {
            helper.setText(R.id.mVolume, mFormatNumber(path.volume.toDouble()))
        }

        if (path.currentVelocity == null || path.currentVelocity.isEmpty()) {
            helper.setText(R.id.mVelocity, "--")
        } else {
            helper.setText(R.id.mVelocity, mFormatNumber(path.currentVelocity.toDouble()))
        }

        // Only the three recognised amplitude strings change the colour; any other text keeps the
        // colour the recycled view already had.
        if (path.amplitude == "涨") {
            helper.setTextColor(R.id.mAmplitude, mContext.resources.getColor(R.color.popwindow_cell_color4))
        }
        if (path.amplitude == "退") {
            helper.setTextColor(R.id.mAmplitude, mContext.resources.getColor(R.color.c56BC99))
        }
        if (path.amplitude == "/") {
            helper.setTextColor(R.id.mAmplitude, mContext.resources.getColor(R.color.c999999))
        }
        helper.setText(R.id.mAmplitude, path.amplitude)


        // Status codes outside 0 to 2, or null, match no branch and leave the arrow text from the
        // previous binding.
        if (isIot){
//            0中，1低,2高
            when(path.levelAlarmStatus){
                0->helper.setText(R.id.mUp," ")
                1->helper.setText(R.id.mUp,"↓")
                2->helper.setText(R.id.mUp,"↑")
            }
            when(path.volumeAlarmStatus){
                0->helper.setText(R.id.mUp1," ")
                1->helper.setText(R.id.mUp1,"↓")
                2->helper.setText(R.id.mUp1,"↑")
            }
            when(path.currentVelocityAlarmStatus){
                0->helper.setText(R.id.mUp2," ")
                1->helper.setText(R.id.mUp2,"↓")
                2->helper.setText(R.id.mUp2,"↑")
            }
        }


    }

    /**
     * Uses two decimals for IoT data and one otherwise, formatted in the default locale, so the
     * decimal separator can be a comma.
     */
    fun mFormatNumber(number: Double): String {
        return if (isIot) String.format("%.2f", number) else String.format("%.1f", number)
    }
}
