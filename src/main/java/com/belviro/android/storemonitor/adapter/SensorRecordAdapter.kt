/*
 * Lists sensor records, each row showing the record's date and time in one field and its condition
 * text in another.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.SMRecordsDto

class SensorRecordAdapter() : BaseQuickAdapter<SMRecordsDto, BaseViewHolder>(R.layout.item_sensor_record){
    var itemType = TYPE_OTHER

    companion object {

        const val TYPE_HUMITURE = 0x01//温湿度传感器item

        const val TYPE_OTHER = 0x02//其他传感器item
    }

    override fun convert(helper: BaseViewHolder?, item: SMRecordsDto?) {
        if (item != null && helper != null) {

            // Date and time are joined with two spaces, and then every slash becomes a dash; for
            // example, "x/y" and "z" become "x-y  z".
            helper.setText(R.id.ivTime,"${item.date}  ${item.time}".replace("/","-"))
            helper.setText(R.id.tvContent, item.condition)

        }
    }


}
