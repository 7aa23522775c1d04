/*
 * Renders alarm records grouped under date headers. convertHead shows the header date with the
 * year dropped when it is the current year. convert unwraps each section into its SMRecordsDto and
 * the list of records in its group, then passes both to the three-argument convert. Only item
 * types 1 and 2 are filled in; rows of any other type keep whatever the recycled view last showed.
 * Times are cut to HH:mm, and the connector lines hide at the first and last record of a group.
 */
package com.belviro.android.storemonitor.adapter

import android.graphics.Color
import android.util.Log
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.Records2DateSection
import com.belviro.android.data.SMRecordsDto
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * description: 设备报警记录
 */
class DeviceRecordsGroupAdapter :
    BaseSectionQuickAdapter<Records2DateSection, BaseViewHolder>(R.layout.item_device_record_info,
        R.layout.item_device_record_date_info, null) {


    /**
     * The record's place is found with indexOf, so it depends on equals: of two equal records,
     * both resolve to the first one's index.
     */
    fun convert(helper: BaseViewHolder, item: SMRecordsDto, allChild: List<SMRecordsDto>) {
        val type = item.itemType
        if(type == TYPE_HUMITURE || type == TYPE_OTHER){
            helper.setText(R.id.tvTime, converToStandardTime(item.time))
            helper.setText(R.id.tvHumiture, if(item.condition != null)item.condition else "触发报警")
            // recordType 1 is drawn dark grey (#222222); every other value, including null, is
            // drawn red.
            if(item.recordType == 1){
                helper.setTextColor(R.id.tvHumiture, Color.parseColor("#222222"))
            }else{
                helper.setTextColor(R.id.tvHumiture, Color.parseColor("#ff0000"))
            }

            // With three records, index 0 hides the top line, index 2 hides the bottom line and
            // index 1 shows both. A lone record hides both lines.
            val indexOf = allChild.indexOf(item)
            Log.e("Recrods-",indexOf.toString())
            helper.setVisible(R.id.line_top, indexOf != 0)
            var isVisible = true
            if (indexOf==allChild.size-1) isVisible = false
            helper.setVisible(R.id.line_bottom, isVisible)

        }

    }

    override fun convertHead(helper: BaseViewHolder, item: Records2DateSection) {
        val colons = item.header
        helper.setText(R.id.tvDate, getDateMMdd(colons))
    }


    override fun convert( helper: BaseViewHolder, item: Records2DateSection ) {
        // Assumes every section body holds an SMRecordsDto; any other type throws
        // ClassCastException here.
        val record = item.t as SMRecordsDto
        val allChild = item.childRecrods
        convert(helper,record,allChild)
    }

    companion object {
        const val TYPE_HUMITURE: Int = 1
        const val TYPE_OTHER: Int = 2
    }

    /**
     * "14:05:30" becomes "14:05". Input that fails to parse as HH:mm:ss, such as "14:05", is
     * logged and returned unchanged.
     */
    fun converToStandardTime(time: String?): String? {
        val sdf = SimpleDateFormat("HH:mm:ss")
        val date: Date?
        try {
            date = sdf.parse(time)
            return SimpleDateFormat("HH:mm", Locale.UK).format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return time
    }

    /**
     * xxxx/MM/dd　--> MM/dd
     * */
    private fun getDateMMdd(colons: String): String {
        var colons = colons
        // The header must be in yyyy/MM/dd form. When its year equals the current year, "yyyy/" is
        // stripped to leave MM/dd; other years stay whole.
        val date = TimeUtils.string2Date(colons, "yyyy/MM/dd")
        val cal = Calendar.getInstance()
        cal.time = date
        val year = cal[Calendar.YEAR]

        val curDate = TimeUtils.getNowDate()
        val nowCal = Calendar.getInstance()
        nowCal.time = curDate
        if (year == nowCal[Calendar.YEAR]) {
            colons = colons.replace(year.toString() + "/", "")
        }
        return colons
    }


}
