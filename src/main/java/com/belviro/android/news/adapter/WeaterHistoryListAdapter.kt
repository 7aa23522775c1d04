/*
 * Shows weather-station history rows. Rows whose strView is "预警状态" are written raw. All other rows
 * show the time broken onto two lines, the volume to two decimals or "/", a coloured status text
 * taken from ifExcept, and an arrow taken from ifUp.
 */
package com.belviro.android.news.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.WeatherStationHistoryBean

class WeaterHistoryListAdapter : BaseQuickAdapter<WeatherStationHistoryBean, BaseViewHolder>(
    R.layout.item_weater_history, null
) {

    override fun convert(holder: BaseViewHolder, path: WeatherStationHistoryBean) {
        // For these rows, strViewNum and strView are copied straight into the value and status
        // columns.
        if (path.strView == "预警状态") {
            holder.setText(R.id.textView36, path.time)
            holder.setText(R.id.mConduction, path.strViewNum)
            holder.setText(R.id.mTurbid, path.strView)
        } else {
            holder.setText(R.id.textView36, path.time?.replace(" ", "\n"))
            if (path.volume.isNullOrEmpty()) holder.setText(
                R.id.mConduction,
                "/"
            )
            else holder.setText(R.id.mConduction, path.volume?.let { mFormatNumber(it.toDouble()) })
            // A null ifExcept shows grey "暂未设置". True shows "异常" in popwindow_cell_color4, and
            // false shows "正常" in c56BC99.
            if (path.ifExcept == null) {
                holder.setTextColor(R.id.mTurbid, mContext.resources.getColor(R.color.c999999))
                holder.setText(R.id.mTurbid, "暂未设置")
            } else {
                holder.setTextColor(
                    R.id.mTurbid, mContext.resources.getColor(
                        if (path.ifExcept ?: false) R.color.popwindow_cell_color4 else R.color.c56BC99
                    )
                )
                holder.setText(R.id.mTurbid, if (path.ifExcept ?: false) "异常" else "正常")
            }
            if (path.strView == "预警状态") holder.setTextColor(
                R.id.mTurbid,
                mContext.resources.getColor(R.color.c222222)
            )
            // A null ifUp clears the arrow, false shows "↓" and true shows "↑".
            if (path.ifUp == null) holder.setText(R.id.mUp, "")
            else holder.setText(R.id.mUp, if (path.ifUp == false) "↓" else "↑")
        }
    }

    fun mFormatNumber(number: Double): String {
        return String.format("%.2f", number)
    }
}
