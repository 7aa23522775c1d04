/*
 * Binds chart points to list rows showing a formatted date and the value with a unit suffix.
 * convert passes each item's x through getDateMMdd, and both methods read partRefrshType, so it
 * must be set before rows bind: "MONTH_LIST" gives a year-month label in one colour, and any other
 * value, including null, gives a day label in another, with the year dropped when it is the
 * current year.
 */
package com.belviro.android.storemonitor.adapter

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.PMDeviceLogStatistics
import java.util.Calendar

class WaterDetailAdapter : BaseQuickAdapter<PMDeviceLogStatistics.ChartVo, BaseViewHolder>(R.layout.item_water_detail) {

    var partRefrshType: String? = null
    var logType: String? = null

    override fun convert(helper: BaseViewHolder?, item: PMDeviceLogStatistics.ChartVo?) {
        if (item == null || helper == null) {
            return
        }
        val dateMMdd = getDateMMdd(item.x)//时间格式化
        helper.setText(R.id.tvDate, dateMMdd ?: "")//时间
        val logTypeSuffix = PMDeviceLogStatistics.ChartVo.getSuffix(item.logType)
        // A null value shows as "0", and the suffix comes from the item's own logType, not the
        // adapter's logType field.
        helper.setText(R.id.tvNumberDesc, "${item.value ?: "0"}$logTypeSuffix")//数值
        helper.setTextColor(
            R.id.tvNumberDesc, ColorUtils.getColor(
                if ("MONTH_LIST" == partRefrshType) R.color.c3975F9 else R.color.c666666
            )
        )
    }

    // 处理时间
    private fun getDateMMdd(dateResult: String?): String? {
        if (dateResult == null || dateResult.isEmpty()) {
            return null
        }
        if ("MONTH_LIST" == partRefrshType) {//公用的那部分，如果是月的话则不走下边
            // Every dash becomes 年, so "2021-04" gives "2021年04月".
            return "${dateResult.replace("-", "年")}月"
        }
        val date = TimeUtils.string2Date(dateResult, "yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        calendar.time = date
        val year: Int = calendar.get(Calendar.YEAR)

        val nowDate = TimeUtils.getNowDate()
        val nowCalendar = Calendar.getInstance()
        nowCalendar.time = nowDate
        val nowYear: Int = nowCalendar.get(Calendar.YEAR)

        // "2021-04-01" first becomes "2021年04-01", then "2021年04月01日".
        val yyyyMMdd = dateResult.replaceFirst("-", "年").replace("-", "月") + "日"

        //2021年04月01日
        return if (year == nowYear) {
            // For a date in the current year the prefix "2021年" is removed, leaving "04月01日".
            yyyyMMdd.replace("${year}年", "")
        } else {
            yyyyMMdd
        }

    }
}
