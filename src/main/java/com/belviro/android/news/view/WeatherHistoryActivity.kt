/*
 * Shows a paged list of weather-station log records for one device over a chosen date range,
 * starting with today only. start() packs the device id, title, logType and type into the intent,
 * and initView reads them, sets up the RecyclerView and sends the first request. Pull-to-refresh,
 * load-more, the today button and calendar-range events all send the same RequestViewModel
 * request, sharing the range in mTodayFast/mToday and the page in pageNum. Results come back
 * through LiveData observed in initData, where page 1 gets a header row and each row's volume is
 * filled from the field that logType selects, while failures roll back the page counter.
 */
package com.belviro.android.news.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.TimeUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityWeatherHistoryBinding
import com.haibin.calendarview.Calendar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.belviro.android.news.activity.BigDataCalendarRangeActivity
import com.belviro.android.news.adapter.WeaterHistoryListAdapter
import com.belviro.android.news.entity.BigDataCalendarRangeEvent
import com.belviro.android.news.entity.WeatherStationHistoryBean
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WeatherHistoryActivity : BaseDataBindActivity<ActivityWeatherHistoryBinding>() {
    /**
     * Both calendars are handed back to BigDataCalendarRangeActivity so the picker reopens on the
     * last range; only onDataCalendarRangeEvent sets them.
     */
    private var mStartCalendar: Calendar? = null // 选中时间
    private var mEndCalendar: Calendar? = null
    private val mRequestViewModel: RequestViewModel by lazy { ViewModelProvider(this).get(
        RequestViewModel::class.java)}
    private var title: String = ""
    private var deviceId: String = ""
    private var isIot: Boolean = false
    private var logType: Int = 0;
    private var type: Int = 0;
    private val mWaterHistoryListAdapter: WeaterHistoryListAdapter by lazy { WeaterHistoryListAdapter()}
    /**
     * Preset index from the range event (0, 1 and 2 are month presets, 3 is a custom range),
     * passed back to the picker.
     */
    private var selectPosition = 0
    /**
     * 1-based page of the current query; 1 makes the observer replace the whole list, while any
     * higher value appends.
     */
    var pageNum = 1;
    /**
     * Holds the end date of the current range, while mTodayFast holds the start date, both as
     * yyyy-MM-dd text.
     */
    var mToday = "";
    private var mTodayFast = ""
    private var hmCCommonAdapterHelper: HmCCommonAdapterHelper? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_weather_history
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The string template turns a missing extra into the text "null", so title and deviceId
        // are never Kotlin null.
        title = "${intent.getStringExtra(RELATION_TITLE)}"
        deviceId = "${intent.getStringExtra(RELATION_ID)}"
        // A missing extra gives -1, which matches no branch in filterData, so volume is left as
        // received.
        logType = intent.getIntExtra(RELATION_LOGTYPE,-1)
        type = intent.getIntExtra(RELATION_TYPE,-1)
        initClick()
        // The part before the first space of the current time string is taken as today's date.
        var nowString = TimeUtils.getNowString()
        val split = nowString.split(" ")
        mToday = split[0]
        mTodayFast = mToday
        mDataBind.selectTime.text = "$mToday - $mToday"
        hmCCommonAdapterHelper =
            HmCCommonAdapterHelper.Builder(this)
                .setRecyclerView(
                    mDataBind.mRv,
                    LinearLayoutManager(this)
                )
                .setNoDataTextStr(
                    "暂无数据"
                )
                .setAdapter(mWaterHistoryListAdapter)

                .build()
        // First load is page 1 of 30 rows for today to today, with logType sent as a string.
        mRequestViewModel.enviDeviceListWeatherLog(deviceId,mToday,mToday,1,30,logType.toString(),type)

        mDataBind.mRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the observer rebuild the list, header row included, for the
                // stored range.
                pageNum = 1
                mRequestViewModel.enviDeviceListWeatherLog(deviceId,mTodayFast,mToday,pageNum,30,logType.toString(),type)
            }

        })

        mDataBind.mRefreshLayout.setOnLoadMoreListener(object :OnLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request; the error observer undoes this, so the next
                // load-more asks for the same page again.
                pageNum++
                mRequestViewModel.enviDeviceListWeatherLog(deviceId,mTodayFast,mToday,pageNum,30,logType.toString(),type)

            }

        })

    }

    override fun useEventbus(): Boolean {
        return true;
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mRequestViewModel.mEnviDeviceListWeatherLogSuccess.observe(this,object :
            Observer<MutableList<WeatherStationHistoryBean>> {
            override fun onChanged(t: MutableList<WeatherStationHistoryBean>?) {

                var dataList = mutableListOf<WeatherStationHistoryBean>()
                hideLoadingPop()
                // The same observer serves both refresh and load-more, so both finish calls are
                // made whichever one started the request.
                mDataBind.mRefreshLayout.finishLoadMore(true);
                mDataBind.mRefreshLayout.finishRefresh(true);
                // Page 1 starts with a header bean holding column labels and the title, and
                // filterData runs over that header too.
                if (pageNum == 1){
                    var bean = WeatherStationHistoryBean()
                    bean.time = "时间"
                    bean.strViewNum = title
                    bean.strView = "预警状态"
                    dataList.add(bean)
                    dataList.addAll(t!!)
                    filterData(dataList)
                    mWaterHistoryListAdapter.setNewData(dataList)
                }else{
                    // Later pages are filled in place and then appended after the rows already
                    // shown.
                    filterData(t!!)
                    mWaterHistoryListAdapter.addData(t)

                }
            }
           
        })

        mRequestViewModel.mEnviDeviceListWeatherLogError.observe(this,object :
            Observer<ApiException> {
            override fun onChanged(t: ApiException?) {
                hideLoadingPop()
                mDataBind.mRefreshLayout.finishLoadMore(false)
                mDataBind.mRefreshLayout.finishRefresh(false)
                // The guard keeps pageNum at 1 or more; a failed load-more that moved it from 2 to
                // 3 sets it back to 2.
                if (pageNum > 1) {
                    pageNum--
                }

            }

        })
    }
    
     /**
      * For each item, copies one measurement field into volume, chosen by logType, so every row
      * carries the selected value in the same field. It changes the list in place and leaves
      * volume alone for unknown logType values.
      */
     fun filterData(dataList:MutableList<WeatherStationHistoryBean>){
         for(i:Int in 0 until dataList.size){
             when (logType) {
                 72101 -> {
                     dataList[i].volume = dataList[i].windSpeed

                 }
                 72102 -> {
                     dataList[i].volume = dataList[i].windDirection

                 }
                 72103 -> {
                     dataList[i].volume = dataList[i].temperature

                 }
                 72104 -> {
                     dataList[i].volume = dataList[i].humidity

                 }
                 72105 -> {
                     dataList[i].volume = dataList[i].illuminance

                 }
                 72106 -> {
                     dataList[i].volume = dataList[i].atmos

                 }
                 72107 -> {
                     dataList[i].volume = dataList[i].rainfall

                 }
                 72108 -> {
                     dataList[i].volume = dataList[i].photoelectricity

                 }
                 // Both of these logType values copy soilTemperature.
                 72200 ->{
                     dataList[i].volume = dataList[i].soilTemperature

                 }
                 72201 ->{
                     dataList[i].volume = dataList[i].soilTemperature

                 }
                 72202 ->{
                     dataList[i].volume = dataList[i].soilHumidity

                 }
                 72203 ->{
                     dataList[i].volume = dataList[i].conductivity

                 }
                 72204 ->{
                     dataList[i].volume = dataList[i].ph

                 }
                 72205 ->{
                     dataList[i].volume = dataList[i].n

                 }
                 72206 ->{
                     dataList[i].volume = dataList[i].p

                 }
                 72207 ->{
                     dataList[i].volume = dataList[i].k

                 }
                 else -> {

                 }
             }

         }
    }



    private fun initClick() {
        // One listener serves the three clickable views and dispatches on the view id.
        val listener = View.OnClickListener {
            when (it.id) {
                // back button
                2131364869 -> {
                    finish()
                }
                // Resets the range to today and reloads page 1, the same way initView does.
                R.id.mToday -> {
                    var nowString = TimeUtils.getNowString()
                    val split = nowString.split(" ")
                    mToday = split[0]
                    mTodayFast = mToday
                    mDataBind.selectTime.text = "$mToday - $mToday"
                    pageNum = 1
                    mRequestViewModel.enviDeviceListWeatherLog(deviceId,mToday,mToday,pageNum,30,logType.toString(),type)
                }
                R.id.selectTime -> {
                    // Opens the range picker with the previous range and preset; the choice comes
                    // back as a BigDataCalendarRangeEvent handled by onDataCalendarRangeEvent.
                    BigDataCalendarRangeActivity.start(
                        this,
                        mStartCalendar,
                        mEndCalendar,
                        selectPosition,
                        "type",
                        true
                    )
                }
            }
        }
        onClick(listener, mDataBind.ivBack, mDataBind.selectTime, mDataBind.mToday)
    }
    /**
     * Runs on the main thread because it updates the bound views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataCalendarRangeEvent(event: BigDataCalendarRangeEvent.DataCalendarRangeEvent) {
        mStartCalendar = event.startCalendar
        mEndCalendar = event.endCalendar
        selectPosition = event.data
        val s_year = event.startCalendar?.year
        val e_year = event.endCalendar?.year
        val s_month = event.startCalendar?.month
        val e_month = event.endCalendar?.month
        val s_day = event.startCalendar?.day
        val e_day = event.endCalendar?.day
       // Preset ranges end today and start 1, 3 or 6 months back, so event.data 1 gives a start
       // date three months before today in yyyy-MM-dd form.
       val nowTime: LocalDateTime = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        var stopTime = nowTime.format(formatter);
        var startTime: String = ""
        // For any other event.data value, startTime stays empty and stopTime stays today.
        when (event.data) {
            0 -> {
                val before = nowTime.minusMonths(1)
                startTime = before.format(formatter)

            }
            1 -> {
                val before = nowTime.minusMonths(3)
                startTime = before.format(formatter)
            }

            2 -> {
                val before = nowTime.minusMonths(6)
                startTime = before.format(formatter)

            }
            3 -> {
                // The custom range formats the picker's fields with zero padding, so month 3 and
                // day 5 become 03 and 05.
                startTime = "%d-%02d-%02d".format(s_year, s_month, s_day)
                stopTime = "%d-%02d-%02d".format(e_year, e_month, e_day)
            }

        }
        // Storing the range lets later refresh and load-more requests reuse it.
        mTodayFast = startTime
        mDataBind.selectTime.text = "$startTime - $stopTime"
        pageNum = 1
        mToday = stopTime
        mRequestViewModel.enviDeviceListWeatherLog(deviceId,startTime,stopTime,pageNum,30,logType.toString(),type)

    }
    companion object {
        const val RELATION_ID = "pointId"
        const val RELATION_TITLE = "title"
        const val RELATION_LOGTYPE = "logType"
        const val RELATION_TYPE = "type"
        @JvmStatic
        fun start(context: Context, pointId: String, title: String,logType:Int,type:Int) {
            val intent = Intent(context, WeatherHistoryActivity::class.java)
            intent.putExtra(RELATION_ID, pointId)
            intent.putExtra(RELATION_TITLE, title)
            intent.putExtra(RELATION_LOGTYPE, logType)
            intent.putExtra(RELATION_TYPE, type)
            context.startActivity(intent)
        }
    }
}
