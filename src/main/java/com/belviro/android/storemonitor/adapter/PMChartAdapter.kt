/*
 * Renders PMChartVo items as line charts, one chart per item or a temperature/humidity pair when
 * chartName is "温湿度". Full binds through convert and partial binds through a payload both go to
 * notifyItem, which fills the labels and calls initChart once per chart. initChart turns a
 * statistics object into up to three coloured series. setCurrentPos keeps one item checked and
 * remembers its index in lastPos, which getCurrentItem reads; getItemValue and getItemPos look
 * items up by chartName.
 */
package com.belviro.android.storemonitor.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.LineChartWrap
import com.belviro.android.storemonitor.bean.PMChartVo
import com.belviro.android.storemonitor.bean.PMDeviceLogStatisticsVo
import com.belviro.android.storemonitor.utils.ChartUtil
import com.belviro.android.storemonitor.view.MyLineChart

class PMChartAdapter : BaseQuickAdapter<PMChartVo, BaseViewHolder>(R.layout.item_term_pm_humi_temp_chart_layout) {

    var type:String=SOURCE_ITEM

    companion object{
        val SOURCE_ITEM = "item"
        val SOURCE_HISTORY = "history"
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload the library runs a full bind; otherwise the first payload, which must be
        // a PMChartVo, is bound directly into the existing holder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        notifyItem(holder,payloads[0] as PMChartVo)
    }

    override fun convert(helper: BaseViewHolder, item: PMChartVo) {
        notifyItem(helper, item)
    }

    private fun notifyItem(helper: BaseViewHolder, item: PMChartVo) {
        if (null != item && null != helper) {

            val tempHum: Boolean = "温湿度" == item.chartName
            // The second chart block cl2 has its visibility set by whether this item is the
            // combined "温湿度" chart.
            helper.setGone(R.id.cl2,tempHum)
            // The combined chart draws tempStatis in the first chart and humiStatis in cl2; every
            // other name uses the single staistics chart with a display name from
            // getChartShowName.
            when(item.chartName){
                "温湿度"->{
                    helper.setText(R.id.tvChartName, "温度")
                    helper.setText(
                        R.id.tvRange,
                        "（" + PMChartVo.getSuffix("温度") + "）"
                    )
                    helper.setText(R.id.tvChartName2, "湿度")
                    helper.setText(
                        R.id.tvRange2,
                        "（" + PMChartVo.getSuffix("湿度") + "）"
                    )

                    val mLineChat = helper.getView<MyLineChart>(R.id.mLinePN)
                    initChart(helper, item.tempStatis,mLineChat)
                    val mLineChat2 = helper.getView<MyLineChart>(R.id.mLinePN2)
                    initChart(helper, item.humiStatis,mLineChat2)
                }
                else->{
                    helper.setText(R.id.tvChartName, PMChartVo.getChartShowName(item.chartName))
                    helper.setText(
                        R.id.tvRange,
                        "（" + PMChartVo.getSuffix(item.chartName) + "）"
                    )
                    val mLineChat = helper.getView<MyLineChart>(R.id.mLinePN)
                    initChart(helper, item.staistics,mLineChat)
                }
            }
        }
    }

    fun initChart(helper: BaseViewHolder?,staistics:PMDeviceLogStatisticsVo?,chartView:MyLineChart){

        val dataList: MutableList<LineChartWrap> = ArrayList()

        // Series are added in the order max, min, day, and each non-null one gets its line colour;
        // max and day share a colour.
        val maxDataStatistics = staistics?.maxDataStatistics
        if(maxDataStatistics != null){
            maxDataStatistics.lineColor=Color.parseColor("#2864FD")
            dataList.add(maxDataStatistics)
        }
        val minDataStatistics = staistics?.minDataStatistics
        if(minDataStatistics != null){
            minDataStatistics.lineColor=Color.parseColor("#48D9AC")
            dataList.add(minDataStatistics)
        }
        val dayDataStatistics = staistics?.dayDataStatistics
        if(dayDataStatistics != null){
            dayDataStatistics.lineColor=Color.parseColor("#2864FD")
            dataList.add(dayDataStatistics)
        }
        // The chart is cleared and set up again on every bind, because recycled holders carry the
        // previous item's lines.
        chartView.clear()
        ChartUtil.initMultiLineChartNoAnimate(mContext, chartView)


        // With no series, reChartNoAnimate runs instead of setting data; the y-axis bounds can
        // fall back to 0F only when staistics is null, and then the list is empty.
        if(dataList.isNotEmpty()){
            ChartUtil.setMultiLineChartData(
                chartView, staistics?.multiYAxisMinimum ?: 0F,
                staistics?.multiYAxisMaximum ?: 0F, dataList
            )
        }else{
            ChartUtil.reChartNoAnimate(chartView)
        }

        // The legend shows only when more than one series exists; for example, max plus min gives
        // a size of 2 and a visible legend.
        helper?.setGone(R.id.llLegend,dataList.size>1)

    }




    @SuppressLint("NotifyDataSetChanged")
    fun setCurrentPos(position: Int) {

        val size = mData.size
        // The old index is unchecked only when it is still inside the current list, since the data
        // may have shrunk since it was stored.
        if (lastPos >= 0 && size > lastPos) {
            getItem(lastPos)?.isChecked = false
            notifyItemChanged(lastPos)
        }
        val size2 = mData.size
        if (position >= 0 && size2 > position) {
            getItem(position)?.isChecked = true
            lastPos = position
            notifyItemChanged(position)
        }
    }

    var lastPos = -1

    fun getCurrentPos() = lastPos


    fun getCurrentItem():PMChartVo?{
       // Returns null before any selection, while lastPos is -1, or when the list no longer
       // reaches lastPos.
       return if (data.isNullOrEmpty() || data.size <=lastPos || lastPos<0){
           null
       }else{
           data[lastPos]
        }
    }


    /**
     * 与名字对应的数据
     */
    fun getItemValue(name:String?):PMChartVo?{
        return data?.filter { name == it.chartName }?.firstOrNull()
    }


    /**
     * 查找数据item
     */
    fun getItemPos(name:String?):Int{
        // Scans the whole list without stopping, so with duplicate names this returns the last
        // matching index, while getItemValue returns the first match; -1 means no match.
        var pos = -1
        data?.forEachIndexed { index, pmChartVo ->
            if (name == pmChartVo.chartName) {
                pos = index
            }
        }

        return pos

    }
}
