/*
 * Shows one water-sensor reading per row: temperature, dissolved oxygen, pH, conductivity,
 * turbidity and time. Rows flagged by path.position are written as given, while the rest are
 * number-formatted and use "/" for empty values. When isIot is true, values keep two decimals
 * instead of one and each reading gets an arrow from its alarm status. Set isIot before binding,
 * because both convert and mFormatNumber read it.
 */
package com.belviro.android.news.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.WaterSensorDto

class WaterHistoryListAdapter : BaseQuickAdapter<WaterSensorDto, BaseViewHolder>(
    R.layout.item_water_history, null
) {
    //为 true 时保留两位小数并显示告警箭头
    var isIot = false

    //设置当前被选中的下标
    var position = -1
    override fun convert(holder: BaseViewHolder, path: WaterSensorDto) {
        // A true position flag skips formatting, so these five readings and the time appear
        // exactly as stored, on one line.
        if (path.position) {
            holder.setText(R.id.mTemperature, path.temperature)
            holder.setText(R.id.mDissolve, path.dissolvedOxygen)
            holder.setText(R.id.mPh, path.ph)
            holder.setText(R.id.mConduction, path.conductivity)
            holder.setText(R.id.mTurbid, path.turbidity)
            holder.setText(R.id.mTime, path.time)
        } else {
            // Replacing the space splits, for example, "2023-01-01 12:00" into a date line and a
            // time line.
            holder.setText(R.id.mTime, path.time.replace(" ", "\n"))
            if (path.temperature.length > 0) holder.setText(
                R.id.mTemperature,
                mFormatNumber(path.temperature.toDouble())
            )
            else holder.setText(R.id.mTemperature, "/")
            if (path.dissolvedOxygen.length > 0) holder.setText(
                R.id.mDissolve,
                mFormatNumber(path.dissolvedOxygen.toDouble())
            )
            else holder.setText(R.id.mDissolve, "/")
            if (path.ph.length > 0) holder.setText(
                R.id.mPh,
                mFormatNumber(path.ph.toDouble())
            )
            else holder.setText(R.id.mPh, "/")
            if (path.conductivity.length > 0) holder.setText(
                R.id.mConduction,
                mFormatNumber(path.conductivity.toDouble())
            )
            else holder.setText(R.id.mConduction, "/")
            if (path.turbidity.length > 0) holder.setText(
                R.id.mTurbid,
                mFormatNumber(path.turbidity.toDouble())
            )
            else holder.setText(R.id.mTurbid, "/")
        }

        //按各项告警状态显示箭头
        if (isIot) {
            // Alarm codes map 0 to a blank, 1 to a down arrow and 2 to an up arrow. Any other code
            // leaves the view's current text untouched. The same mapping is repeated for mUp1
            // through mUp4.
            when (path.temperatureAlarmStatus) {
                0 -> holder.setText(R.id.mUp, " ")
                1 -> holder.setText(R.id.mUp, "↓")
                2 -> holder.setText(R.id.mUp, "↑")
                else -> {}
            }
            when (path.dissolvedOxygenAlarmStatus) {
                0 -> holder.setText(R.id.mUp1, " ")
                1 -> holder.setText(R.id.mUp1, "↓")
                2 -> holder.setText(R.id.mUp1, "↑")
                else -> {}
            }
            when (path.phAlarmStatus) {
                0 -> holder.setText(R.id.mUp2, " ")
                1 -> holder.setText(R.id.mUp2, "↓")
                2 -> holder.setText(R.id.mUp2, "↑")
                else -> {}
            }
            when (path.conductivityAlarmStatus) {
                0 -> holder.setText(R.id.mUp3, " ")
                1 -> holder.setText(R.id.mUp3, "↓")
                2 -> holder.setText(R.id.mUp3, "↑")
            }
            when (path.turbidityAlarmStatus) {
                0 -> holder.setText(R.id.mUp4, " ")
                1 -> holder.setText(R.id.mUp4, "↓")
                2 -> holder.setText(R.id.mUp4, "↑")
                else -> {}
            }
        }
    }

    /**
     * With isIot true, 7.456 becomes "7.46"; otherwise it becomes "7.5". Both use the default
     * locale.
     */
    fun mFormatNumber(number: Double): String {
        return if (isIot) String.format("%.2f", number) else String.format("%.1f", number)
    }
}
