/*
 * Shows a device's flow-log history, 30 records per page, for a date range that starts as today.
 * initView reads the device id and iot flag from the Intent and requests page 1. Pull-to-refresh
 * and load-more send new requests using the shared fields pageNum, mTodayFast (range start) and
 * mToday (range end). initData watches the view model's success and error LiveData: on success
 * each record gets a rise, fall or unchanged marker, then the page replaces the list or is
 * appended to it, and on error the page number is rolled back. A range chosen in the calendar
 * picker arrives as an EventBus event, which resets paging and requests the new range.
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
import com.example.com.belviro.databinding.ActivityRadarHistoryBinding
import com.belviro.android.news.activity.BigDataCalendarRangeActivity
import com.belviro.android.news.adapter.RadarHistoryListAdapter
import com.belviro.android.news.entity.BigDataCalendarRangeEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RadarHistoryActivity : BaseDataBindActivity<ActivityRadarHistoryBinding>() {

    private var isIot: Boolean = false
    private var deviceId = ""

    /**
     * The last picked range and preset position are kept so the picker opens with them selected
     * again.
     */
    private var mStartCalendar: com.haibin.calendarview.Calendar? = null
    private var mEndCalendar: com.haibin.calendarview.Calendar? = null
    private var selectPosition: Int = 0

    /**
     * Page to request next; it is reset to 1 whenever the range changes or the list is refreshed.
     */
    var pageNum = 1
    /**
     * Despite the names, mToday holds the end of the range and mTodayFast holds its start, both as
     * yyyy-MM-dd text.
     */
    var mToday = ""
    var mTodayFast = ""
    private val mRequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    private val mRadarHistoryListAdapter by lazy { RadarHistoryListAdapter() }
    private lateinit var hmCCommonAdapterHelper: HmCCommonAdapterHelper


    companion object {
        const val RELATION_ID = "deviceId"
        const val KEY_IOT = "iot"

        @JvmStatic
        fun start(context: Context, pointId: String) {
            val starter = Intent(context, RadarHistoryActivity::class.java)
            starter.putExtra(RELATION_ID, pointId)
            context.startActivity(starter)
        }

        @JvmStatic
        fun start(context: Context, pointId: String, isIot: Boolean) {
            val starter = Intent(context, RadarHistoryActivity::class.java)
            starter.putExtra(RELATION_ID, pointId)
            starter.putExtra(KEY_IOT, isIot)
            context.startActivity(starter)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing, the nullable String's toString() gives the text "null", not an
        // empty id.
        deviceId = intent.getStringExtra("deviceId").toString()


        // The default TimeUtils time string has a date and a time separated by a space, so the
        // part before the first space is today's date.
        mToday = TimeUtils.getNowString().split(" ")[0]
        mTodayFast = mToday
        mDataBind.selectTime.text = "$mToday - $mToday"
        isIot = intent.getBooleanExtra("iot", false)


        // pageNum is already 1 here, so this first request matches the refresh path for today's
        // range.
        mRequestViewModel.deviceLogListFlowLog(deviceId, mToday, mToday, 1, 30, isIot)

        hmCCommonAdapterHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.mRv, LinearLayoutManager(this))
            .setNoDataTextStr("暂无数据")
            .setAdapter(mRadarHistoryListAdapter)
            .build()

        mRadarHistoryListAdapter.isIot = isIot

        mDataBind.mRefreshLayout.setOnRefreshListener {
            pageNum = 1
            mRequestViewModel.deviceLogListFlowLog(deviceId, mTodayFast, mToday, pageNum, 30,isIot)
        }

        mDataBind.mRefreshLayout.setOnLoadMoreListener {
            // The page is increased before the request. The error observer takes it back down so a
            // failed load can be retried.
            pageNum++
            mRequestViewModel.deviceLogListFlowLog(deviceId, mTodayFast, mToday, pageNum, 30,isIot)
        }

        initClick()

    }

    private fun initClick() {
        //点击事件实现
        val listener = View.OnClickListener { view ->
            when (view.id) {
                R.id.mToday -> {
                    mToday = TimeUtils.getNowString().split(" ")[0]
                    pageNum = 1
                    mTodayFast = mToday
                    mDataBind.selectTime.text = "$mToday - $mToday"
                    mRequestViewModel.deviceLogListFlowLog(deviceId, mToday,mToday, pageNum, 30,isIot)
                }
                R.id.selectTime -> {
                    // The picker's choice comes back through onDataCalendarRangeEvent, not as an
                    // activity result.
                    BigDataCalendarRangeActivity.start(
                        this@RadarHistoryActivity,
                        mStartCalendar,
                        mEndCalendar,
                        selectPosition, "type",
                        isIot
                    )
                }
                R.id.ivBack -> finish()
            }
        }
        onClick(
            listener, mDataBind.ivBack, mDataBind.selectTime, mDataBind.mToday
        )
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_radar_history
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        mRequestViewModel.mListFlowLogSuccess.observe(this, Observer { t ->
            val t = t.toMutableList()
            // Both calls run on every success, because the same observer serves refresh, load-more
            // and the direct requests.
            mDataBind.mRefreshLayout.finishLoadMore(true);
            mDataBind.mRefreshLayout.finishRefresh(true);

            // Page 1 replaces the adapter's data, and later pages are appended. The markers are
            // computed within each page only, since heightNum starts over for every delivery.
            if (pageNum == 1) {
                // The page is walked from its last item to its first, comparing each level with
                // the one before it in that walk. For example, levels [1.0, 3.5, 3.5, 2.0]
                // reversed become [2.0, 3.5, 3.5, 1.0] and are marked "/", "涨", "/", "退".
                // Reversing again restores the server order. heightNum of 0.0 means no previous
                // level, so the item after a 0.0 level is also marked "/".
                t.reverse()
                var heightNum = 0.0;
                t.forEach { s ->
                    if (heightNum == 0.0) {
                        s.amplitude = "/";
                        heightNum = s.level;
                    } else {
                        if (s.level != heightNum) {
                            if (s.level > heightNum) {
                                s.amplitude = "涨";
                                heightNum = s.level;
                            } else if (s.level < heightNum) {
                                s.amplitude = "退";
                                heightNum = s.level;
                            }
                        } else {
                            s.amplitude = "/";
                            heightNum = s.level;
                        }

                    }
                }
                t.reverse()
                mRadarHistoryListAdapter.setNewData(t)
            } else {
                t.reverse()
                var heightNum = 0.0;
                t.forEach { s ->
                    if (heightNum == 0.0) {
                        s.amplitude = "/";
                        heightNum = s.level;
                    } else {
                        if (s.level != heightNum) {
                            if (s.level > heightNum) {
                                s.amplitude = "涨";
                                heightNum = s.level;
                            } else if (s.level < heightNum) {
                                s.amplitude = "退";
                                heightNum = s.level;
                            }
                        } else {
                            s.amplitude = "/";
                            heightNum = s.level;
                        }

                    }
                }
                t.reverse()
                mRadarHistoryListAdapter.addData(t)
            }

            hideLoadingPop()
        })

        mRequestViewModel.mListFlowLogError.observe(this, object : Observer<ApiException> {
            override fun onChanged(t: ApiException?) {
                // A failed first page leaves pageNum at 1, so it never drops below the first page.
                if (pageNum > 1) {
                    pageNum--
                }
                mDataBind.mRefreshLayout.finishLoadMore(false)
                mDataBind.mRefreshLayout.finishRefresh(false)
                hideLoadingPop()
            }
        })

    }

    /**
     * Runs on the main thread because it updates the label and starts a request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataCalendarRangeEvent(event: BigDataCalendarRangeEvent.DataCalendarRangeEvent) {
        mStartCalendar = event.startCalendar;
        mEndCalendar = event.endCalendar;
        selectPosition = event.data;

        val year = event.startCalendar?.year;
        val year1 = event.endCalendar?.year;
        val month = event.startCalendar?.month;
        val month1 = event.endCalendar?.month;
        val day = event.startCalendar?.day
        val day1 = event.endCalendar?.day;

        val currentDateTime = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        var tempStart = "";
        var tempEnd = currentDateTime.format(formatter)
        // Presets 0, 1 and 2 go back 1, 3 and 6 months from now, ending today. Preset 3 uses the
        // picked calendars, zero-padded, so year 2023, month 3, day 7 becomes "2023-03-07". Any
        // other value leaves the start empty.
        when (event.data) {
            0 -> tempStart =
                currentDateTime.minusMonths(1).format(formatter)
            1 -> tempStart =
                currentDateTime.minusMonths(3).format(formatter)
            2 -> tempStart =
                currentDateTime.minusMonths(6).format(formatter)
            3 -> {
                tempStart = "%d-%02d-%02d".format(year, month, day);
                tempEnd = "%d-%02d-%02d".format(year1, month1, day1);
            }
        }

        mDataBind.selectTime.text = "$tempStart - $tempEnd"
        mTodayFast = tempStart
        // A new range always restarts paging, so the result replaces the list instead of being
        // appended.
        pageNum = 1
        mToday = tempEnd
        mRequestViewModel.deviceLogListFlowLog(deviceId, mTodayFast, mToday, pageNum, 30,isIot)
    }


    /**
     * Opting into EventBus is needed for onDataCalendarRangeEvent to receive range events.
     */
    override fun useEventbus(): Boolean {
        return true
    }
}
