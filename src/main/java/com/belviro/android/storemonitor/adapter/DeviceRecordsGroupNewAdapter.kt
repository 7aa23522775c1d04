/*
 * The newer card-style view of alarm records grouped by date. Each group is drawn as one rounded
 * white card: the first row gets rounded top corners, the last row gets rounded bottom corners and
 * middle rows are plain rectangles. A divider line separates the rows. Header dates drop the
 * current year and use dashes instead of slashes. As in the older adapter, only item types 1 and 2
 * are bound, and section rows are unwrapped before the three-argument convert draws them.
 */
package com.belviro.android.storemonitor.adapter

import android.util.Log
import android.widget.RelativeLayout
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.huawei.hms.scankit.R as ScanR
import com.belviro.android.data.Records2DateSection
import com.belviro.android.data.SMRecordsDto
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * description: 设备报警记录,新版本
 */
class DeviceRecordsGroupNewAdapter :
    BaseSectionQuickAdapter<Records2DateSection, BaseViewHolder>(R.layout.item_device_record_info_new,
        R.layout.item_device_record_date_info_new, null) {


    /**
     * Unlike the older adapter, text colour is not changed by recordType here.
     */
    fun convert(helper: BaseViewHolder, item: SMRecordsDto, allChild: List<SMRecordsDto>) {
        val type = item.itemType
        if(type == TYPE_HUMITURE || type == TYPE_OTHER){
            helper.setText(R.id.tvTime, converToStandardTime(item.time))
            helper.setText(R.id.tvHumiture, if(item.condition != null)item.condition else "触发报警")

            val indexOf = allChild.indexOf(item)
            Log.e("Recrods-",indexOf.toString())
            var bg: Int ;
            // Index 0 is tested first, so a group with a single record gets the top-rounded shape
            // even though it is also the last row. A record missing from the list (index -1) gets
            // the plain rectangle unless the list is empty.
            if (indexOf==0) {
                bg = R.drawable.shape_round_white_12_top
            }else if (indexOf==allChild.size-1){
                bg = R.drawable.shape_round_white_12_bottom
            }else{
                bg = R.drawable.shape_rect_white
            }
            helper.getView<RelativeLayout>(R.id.rlBg).setBackgroundResource(bg)
            var lineVisible = true
            // The last row hides its divider so the card's bottom edge stays clean.
            if (indexOf==allChild.size-1) lineVisible = false
            // The id is resolved through the ScanR alias, so the row layout must contain a view
            // with that id.
            helper.setVisible(ScanR.id.line, lineVisible)
        }

    }

    override fun convertHead(helper: BaseViewHolder, item: Records2DateSection) {
        val colons = item.header
        // A current-year header yyyy/MM/dd becomes MM-dd; any other year becomes yyyy-MM-dd.
        helper.setText(R.id.tvDate, getDateMMdd(colons).replace("/","-"))
    }


    override fun convert( helper: BaseViewHolder, item: Records2DateSection ) {
        // Throws ClassCastException if a section body is not an SMRecordsDto.
        val record = item.t as SMRecordsDto
        val allChild = item.childRecrods
        convert(helper,record,allChild)
    }

    companion object {
        const val TYPE_HUMITURE: Int = 1
        const val TYPE_OTHER: Int = 2
    }

    /**
     * Turns HH:mm:ss into HH:mm, such as "09:30:12" to "09:30". Text that does not parse comes
     * back unchanged.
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
        // The year is removed only when it equals the current year as given by
        // TimeUtils.getNowDate.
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
