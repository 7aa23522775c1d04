/*
 * Shows a paged list of water-sensor readings for one device over a chosen date range, loaded
 * through RequestViewModel. initView reads the device id and iot flag from the intent, shows today
 * as the range and requests page 1. Pull-to-refresh restarts at page 1 and load-more asks for the
 * next page, both over the stored range mTodayFast..mToday. initData observes the success and
 * error LiveData: page 1 replaces the list with a header row plus results, and later pages are
 * appended. The today button and the EventBus event from the calendar range screen both rewrite
 * the range and restart at page 1.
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
import com.example.com.belviro.databinding.ActivityWaterHistoryBinding
import com.haibin.calendarview.Calendar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.belviro.android.news.activity.BigDataCalendarRangeActivity
import com.belviro.android.news.adapter.WaterHistoryListAdapter
import com.belviro.android.news.entity.BigDataCalendarRangeEvent
import com.belviro.android.news.entity.WaterSensorDto
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 水质检测历史记录
 */
class WaterHistoryActivity : BaseDataBindActivity<ActivityWaterHistoryBinding>() {

    private var hmCCommonAdapterHelper: HmCCommonAdapterHelper? = null
    private var mStartCalendar: Calendar? = null
    private var mEndCalendar:Calendar? = null
    /**
     * Last range choice received from the calendar event. It is handed back when the range screen
     * is reopened, and onDataCalendarRangeEvent maps the values 0 to 3 to ranges.
     */
    private var selectPosition = 0
    private val mRequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    private val mWaterHistoryListAdapter by lazy { WaterHistoryListAdapter() }
    private var deviceId = ""
    /**
     * mToday is the end date and mTodayFast the start date of the current query. Refresh and
     * load-more read both, so any range change must update the pair.
     */
    var mToday = ""
    var mTodayFast = ""
    /**
     * The success observer checks pageNum == 1 to choose between replacing and appending, so it
     * must be set before each request is made.
     */
    var pageNum = 1
    private var isIot :Boolean = false

    companion object{
        const val RELATION_ID="pointId"
        const val KEY_IOT="iot"
        @JvmStatic
        fun start(context: Context,pointId: String){
            context.startActivity(Intent(context,WaterHistoryActivity::class.java)
                .apply {
                    putExtra(RELATION_ID,pointId)
                })
        }
        @JvmStatic
        fun start(context: Context,pointId: String,isIot:Boolean){
            context.startActivity(Intent(context,WaterHistoryActivity::class.java)
                .apply {
                    putExtra(RELATION_ID,pointId)
                    putExtra(KEY_IOT,isIot)
                })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        deviceId = intent.getStringExtra(RELATION_ID).toString()
        // Keeps the text before the first space of the current time string, which is the date
        // part.
        mToday = TimeUtils.getNowString().split(" ")[0]
        mTodayFast = mToday
        mDataBind.selectTime.setText("$mToday - $mToday")
        // Binds the RecyclerView to the adapter and shows "暂无数据" when there are no rows.
        hmCCommonAdapterHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.mRv, LinearLayoutManager(this))
            .setNoDataTextStr("暂无数据")
            .setAdapter(mWaterHistoryListAdapter)
            .build()
        initClick()
        // isIot is passed both to the adapter and to every request, so the same flag shapes how
        // rows are shown and which log is fetched.
        isIot=intent.getBooleanExtra(KEY_IOT,false)
        mWaterHistoryListAdapter.isIot = isIot
        // First load covers only today, with a page size of 30, as do all later requests.
        mRequestViewModel.deviceLogListWaterLog(deviceId, mToday, mToday, pageNum,30,isIot)
        //刷新
        mDataBind.mRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                mRequestViewModel.deviceLogListWaterLog(deviceId, mTodayFast, mToday, pageNum,30,isIot)
            }
        })
        //加载更多
        mDataBind.mRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum += 1
                mRequestViewModel.deviceLogListWaterLog(deviceId, mTodayFast, mToday, pageNum,30,isIot)
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        mRequestViewModel.mListWaterLogSuccess.observe(this, object :Observer<List<WaterSensorDto>>{
            override fun onChanged(t: List<WaterSensorDto>?) {

                var list = mutableListOf<WaterSensorDto>()
                mDataBind.mRefreshLayout.finishLoadMore(true)
                mDataBind.mRefreshLayout.finishRefresh(true)
                hideLoadingPop()

                // On the first page a WaterSensorDto holding column titles, with position set to
                // true, is placed ahead of the results to act as a header row. Appended pages skip
                // it. The t!! calls assume a null list is never posted.
                if (pageNum == 1) {
                    var waterSensorDto = WaterSensorDto()
                    waterSensorDto.time = "时间"
                    waterSensorDto.temperature = "温度\n（℃）"
                    waterSensorDto.dissolvedOxygen = "溶解氧\n（mg/l）"
                    waterSensorDto.ph = "ph值"
                    waterSensorDto.conductivity = "电导率\n（uS/cm）"
                    waterSensorDto.turbidity = "浊度\n（NTU）"
                    waterSensorDto.position = true
                    list.add(waterSensorDto)
                    list.addAll(t!!)
                    mWaterHistoryListAdapter.setNewData(list)
                } else {
                    mWaterHistoryListAdapter.addData(t!!)
                }

            }
        })

        // A failed request hides the loading indicator, ends refresh/load-more and steps back the page.
        mRequestViewModel.mListWaterLogError.observe(this,object :Observer<ApiException?>{
            override fun onChanged(t: ApiException?) {
                mDataBind.mRefreshLayout.finishLoadMore(false)
                mDataBind.mRefreshLayout.finishRefresh(false)
                // For example, if page 3 fails, pageNum returns to 2, so the next load-more asks
                // for page 3 again.
                if (pageNum > 1) pageNum -= 1
                hideLoadingPop()
            }
        })

    }

    private fun initClick(){
        // One listener is registered on the three views passed at the end, and the view id selects
        // the action.
        onClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                when (v?.id) {
                    R.id.iv_back -> {
                        finish()
                    }
                    // Resets the range to today and restarts at page 1, matching the initial load
                    // in initView.
                    R.id.mToday -> {
                        mToday = TimeUtils.getNowString().split(" ")[0]
                        pageNum = 1
                        mTodayFast = mToday
                        mDataBind.selectTime.setText("$mToday - $mToday")
                        mRequestViewModel.deviceLogListWaterLog(deviceId, mToday, mToday, pageNum,30,isIot)
                    }
                    R.id.selectTime -> {
                        // Passes the current calendars and choice so the range screen can show
                        // them. The new range comes back through onDataCalendarRangeEvent, not
                        // through an activity result.
                        BigDataCalendarRangeActivity.start(this@WaterHistoryActivity,mStartCalendar,mEndCalendar,selectPosition,"type",isIot)
                    }
                }
            }
        },mDataBind.ivBack,mDataBind.selectTime,mDataBind.mToday)

    }


    /**
     * Runs on the main thread because it updates views. It stores the picked calendars so the next
     * visit to the range screen starts from them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataCalendarRangeEvent(event: BigDataCalendarRangeEvent.DataCalendarRangeEvent){
        mStartCalendar = event.startCalendar
        mEndCalendar = event.endCalendar
        selectPosition = event.data
        var startYear = event.startCalendar?.year
        var endYear = event.endCalendar?.year
        var startMonth = event.startCalendar?.month
        var endMonth = event.endCalendar?.month
        var startDay = event.startCalendar?.day
        var endDay = event.endCalendar?.day
        val now = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        var PastDate = ""
        var CurrentDate = now.format(formatter)
        // Choices 0, 1 and 2 go back 1, 3 or 6 months from now and end today. Choice 3 uses the
        // picked days, zero-padded, so month 4 and day 7 become "04" and "07". Any other value
        // leaves PastDate empty and ends the range today.
        when(event.data){
            0 -> {
                PastDate = now.minusMonths(1).format(formatter)
            }
            1 -> {
                PastDate = now.minusMonths(3).format(formatter)
            }
            2 -> {
                PastDate = now.minusMonths(6).format(formatter)
            }
            3 -> {
               PastDate = "%d-%02d-%02d".format(startYear, startMonth, startDay)
               CurrentDate = "%d-%02d-%02d".format(endYear, endMonth, endDay)
            }
        }
        // Storing the new start and end here lets refresh and load-more repeat the same range.
        mTodayFast = PastDate
        mDataBind.selectTime.setText("$PastDate - $CurrentDate")
        pageNum = 1
        mToday = CurrentDate
        mRequestViewModel.deviceLogListWaterLog(deviceId, PastDate, CurrentDate, pageNum,30,isIot)

    }




    override fun getLayoutId() = R.layout.activity_water_history

    /**
     * Returning true opts this screen into the base activity's EventBus handling, which
     * onDataCalendarRangeEvent relies on.
     */
    override fun useEventbus() = true
}
