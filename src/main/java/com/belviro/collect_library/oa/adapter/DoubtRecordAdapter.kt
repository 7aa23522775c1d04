/*
 * Shows attendance records grouped by a numeric type. Each outer row gets its title from getData
 * and a nested list driven by DoubtRecordItemAdapter, which picks its duration text and badge
 * colour from the same type. Tapping a nested entry parses its date into year, month and day and
 * opens PunchHistoryActivity. startInfoEntity is read only when an entry is tapped, so setEntity
 * must run before any tap for a non-null value to be passed.
 */
package com.belviro.collect_library.oa.adapter

import android.graphics.drawable.GradientDrawable
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.DoubtRecordDto
import com.belviro.collect_library.comm.entity.oa.DoubtRecordEntity
import com.belviro.collect_library.comm.entity.oa.PunchStartResEntity
import com.belviro.collect_library.oa.view.PunchHistoryActivity
import java.text.SimpleDateFormat

class DoubtRecordAdapter : BaseQuickAdapter<DoubtRecordDto, BaseViewHolder>(R.layout.hm_c_item_doubt_record_layout) {

    var startInfoEntity: PunchStartResEntity? = null

    fun setEntity( startInfoEntity: PunchStartResEntity?){
        this.startInfoEntity = startInfoEntity
    }

    override fun convert(helper: BaseViewHolder, item: DoubtRecordDto) {
        helper.setText(R.id.ivName, getData(item.type))
        // A new child adapter and layout manager are built on every bind, so a recycled row never
        // keeps the previous group's adapter or listener.
        var itemAdapter = DoubtRecordItemAdapter(item.type)


        val layoutManager = LinearLayoutManager(mContext)
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = itemAdapter

        itemAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Taps for which isFastDoubleClick(position, 500) returns true are dropped.
                if (HmCRxViewUtil.isFastDoubleClick(position, 500)) {
                    return
                }
                val dateStr = itemAdapter.data[position].date
                // Parsing with yyyy-MM-dd and reformatting with yyyy-M-d removes zero padding, so
                // a month written 03 becomes 3 before the split.
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val date = sdf.parse(dateStr)
                val sdf2 = SimpleDateFormat("yyyy-M-d").format(date.time)
                val array = sdf2.split("-")
                if (array.size > 2) {
                    val year = array[0].toInt()
                    val month = array[1].toInt()
                    val day = array[2].toInt()
                    val doubtRecordEntity = DoubtRecordEntity(year, month, day)

                    val intent = Intent(mContext,PunchHistoryActivity::class.java)
                    intent.putExtra("startInfoEntity", startInfoEntity)
                    intent.putExtra("isShowLinkText",true)
                    intent.putExtra("isRecord",true)
                    intent.putExtra("isDay",doubtRecordEntity)
                    mContext.startActivity(intent)
                }
            }
        })

        // Data is set after the listener is attached, and the listener reads items through
        // itemAdapter.data, so it sees this group's current list.
        itemAdapter.setNewData(item.list)
    }

    /**
     * Maps type codes 1 to 10 to their Chinese labels. Any other code falls back to the same label
     * as code 3.
     */
    fun getData(type: Int): String {
        val string = when (type) {
            1 -> "本月出勤天数"
            2 -> "实际出勤天数"
            3 -> "事假"
            4 -> "病假"
            5 -> "旷工"
            6 -> "补卡"
            7 -> "迟到"
            8 -> "早退"
            9 -> "调休假"
            10 -> "丧假"
            else -> "事假"
        }
        return string
    }

    /**
     * The type is fixed when the adapter is created and applies to every child row.
     */
    class DoubtRecordItemAdapter(var type: Int) : BaseQuickAdapter<DoubtRecordDto.DoubtRecordChildDto, BaseViewHolder>(R.layout.hm_c_item_doubt_record_child_layout) {

        override fun convert(helper: BaseViewHolder, item: DoubtRecordDto.DoubtRecordChildDto) {
            val date = item.date + "(${item.weekday})"
            var time = ""
            // White and an empty duration stay for types with no branch below, such as 1, 2 and
            // 10.
            var c = mContext.resources.getColor(R.color.hm_c_white)
            when (type) {
                3 -> {
                    time = item.timeLength.toString() + "个小时"
                    c = mContext.resources.getColor(R.color.hm_c_fb4500)
                }
                4 -> {
                    time = item.timeLength.toString() + "个小时"
                    c = mContext.resources.getColor(R.color.hm_c_861cff)
                }
                5 -> {
                    time = "1天"
                    c = mContext.resources.getColor(R.color.hm_c_b12121)
                }
                6 -> {
                    time = "1次"
                    c = mContext.resources.getColor(R.color.hm_c_9d9d9d)
                }
                // Late and early-leave rows read their own hour fields, while types 3, 4 and 9 use
                // timeLength.
                7 -> {
                    time = item.lateHours.toString() + "个小时"
                    c = mContext.resources.getColor(R.color.hm_c_00d15e)
                }
                8 -> {
                    time = item.leaveEarlyHours.toString() + "个小时"
                    c = mContext.resources.getColor(R.color.hm_c_f1bb00)
                }
                9 -> {
                    time = item.timeLength.toString() + "个小时"
                    c = mContext.resources.getColor(R.color.hm_c_FF8726)
                }
            }
            val pull = helper.getView<TextView>(R.id.ivSign)
            (pull.background.mutate() as GradientDrawable).setColor(c)
            helper.setText(R.id.ivContent, date)
                .setText(R.id.ivTime, time)
        }
    }

}
