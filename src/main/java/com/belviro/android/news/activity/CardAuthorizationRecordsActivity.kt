/*
 * Shows a paged list of card authorization entries in one of two modes picked by an Intent extra:
 * a record mode for one code, which queries collection statistics through a reusable request
 * object, and a list mode, which queries authority code entries filtered by a generated/received
 * type. initView reads the mode, wires the clicks, builds the matching adapter with its refresh
 * listeners, and then issues the first query. initData observes the view model's success and error
 * LiveData pairs, which replace or extend the adapter data depending on pageNum. Clicks, search
 * text and EventBus calendar events change the shared filter state, and each query they trigger
 * starts again from page 1.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityCardAuthorizationRecordsBinding
import com.haibin.calendarview.Calendar
import com.belviro.android.hmt.entity.CardStaticsCollectionBean
import com.belviro.android.hmt.entity.CardStatisticsListBean
import com.belviro.android.news.adapter.CardAuthorizationAdapter
import com.belviro.android.news.adapter.CardPersonalRecordAdapter
import com.belviro.android.news.entity.BigDataCalendarRangeEvent
import com.belviro.android.news.entity.CardSelfListBean
import com.belviro.android.news.entity.CardSelfListItem
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.kotlin.buscard.BusCardHelper
import com.belviro.kotlin.buscard.ui.NewSelfCardDetailActivitiy
import com.belviro.kotlin.buscard.vo.CardStaisticsListBean
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CardAuthorizationRecordsActivity : BaseDataBindActivity<ActivityCardAuthorizationRecordsBinding>() {
    companion object {
        /**
         * Extra keys read in initView and mResetUi. An Intent without them opens list mode,
         * because isRecord defaults to false.
         */
        const val KEY_ISRECORD = "isRecord"
        const val KEY_CODEIDENTIFY = "codeIdentify"

        @JvmStatic
        fun start(context: Context) {
            // FLAG_ACTIVITY_NEW_TASK lets this be started from a non-Activity Context. No extras
            // are added, so the screen opens in list mode.
            val starter = Intent(context, CardAuthorizationRecordsActivity::class.java)
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(starter)
        }

        @JvmStatic
        fun start(context: Context, isRecord: Boolean, codeIdentify: String) {
            val starter = Intent(context, CardAuthorizationRecordsActivity::class.java)
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            starter.putExtra(KEY_ISRECORD, isRecord)
            starter.putExtra(KEY_CODEIDENTIFY, codeIdentify)
            context.startActivity(starter)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_card_authorization_records
    }

    /**
     * Built by whichever init adapter method mResetUi runs. The observers call noData through it
     * with ?., so nothing happens while it is null.
     */
    var mHelper: HmCCommonAdapterHelper? = null
    var mPopupWindow: PopupWindow? = null
    /**
     * Scoped to this activity, so the calls in queryData and the observers in initData use the
     * same instance.
     */
    private val mRequestVM: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }
    /**
     * List-mode adapter. The click handler casts its items to CardSelfListItem.
     */
    private val mCardVisite: CardAuthorizationAdapter by lazy {
        CardAuthorizationAdapter()
    }
    /**
     * Record-mode adapter. The click handler casts its items to CardStatisticsListBean.
     */
    private val mCardPersonalRecordAdapter: CardPersonalRecordAdapter by lazy {
        CardPersonalRecordAdapter()
    }
    private var isRecord = false
    /**
     * 1-based page sent with every query. On page 1 the results replace the adapter data, and on
     * later pages they are appended.
     */
    private var pageNum = 1
    //名片码标识
    private var codeIdentif = ""
    /**
     * Set to null rather than an empty string when the search box is cleared.
     */
    private var searchVal: String? = null
    /**
     * yyyy-MM-dd bounds for list mode, set by the calendar event and cleared to null by the cancel
     * event.
     */
    private var mStartDay: String? = null
    private var mEndDay: String? = null
    /**
     * Kept so that the calendar screen reopens with the previous range and preset.
     */
    private var mStartCalendar: Calendar? = null
    private var mEndCalendar: Calendar? = null
    private var selectPosition = 0
    private var mSelectType = 1//0:我生成的  1：我收到的
    /**
     * Preset index 0 to 3 from the calendar event. It is null for a custom range or for no range.
     */
    private var dayType: Int? = null
    /**
     * One request object reused by every record-mode query. The calendar handlers write its dates,
     * and queryData refreshes the other fields.
     */
    private var mQueryData = CardStaisticsListBean()

    override fun initView(savedInstanceState: Bundle?) {
        // The mode must be known before mResetUi chooses the adapter, and mHelper must exist
        // before any query result reaches the observers.
        isRecord = intent.getBooleanExtra(KEY_ISRECORD, false)
        initClick()
        mResetUi()
        queryData()
    }

    private fun mResetUi() {
        // Record mode hides the filter switch. List mode shows it only when
        // BusCardHelper.mAuthority is true, and otherwise fixes the type to 1.
        if (isRecord) {
            codeIdentif = intent.getStringExtra(KEY_CODEIDENTIFY).toString()
            initDetailAdapter()
            mDataBind.mScreenTvLayout.visibility = View.GONE
            mDataBind.mTitle.text = "名片记录"
        } else {
            initAdapter()
            if (BusCardHelper.mAuthority) {
                // Users with authority start on type 0. The label in mScreenTv is not changed
                // here.
                mSelectType = 0
                mDataBind.mScreenTvLayout.visibility = View.VISIBLE
            } else {
                mSelectType = 1
                mDataBind.mScreenTvLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Queries again on every return to the screen, using the current filters from page 1.
     */
    override fun onResume() {
        super.onResume()
        pageNum = 1
        queryData()
    }

    /**
     * Record-mode setup. It sets the empty-view text, opens the detail screen on executorLayout
     * taps, and wires pull-to-refresh and load-more.
     */
    private fun initDetailAdapter(){
        mHelper = HmCCommonAdapterHelper.Builder(this).setRecyclerView(
            mDataBind.mCardRv,
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        ).setAdapter(mCardPersonalRecordAdapter).setNoDataView(R.layout.empty_rv_layout_center)
            .build()
        val emptyView = mHelper!!.emptyDataView
        val tvMaintainMoney = emptyView.findViewById<TextView>(R.id.tv_empty_record)
        tvMaintainMoney.text = "暂无数据"
        mCardPersonalRecordAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // Ignores the tap when isDoubleClick reports true for this position.
                if (HmCRxViewUtil.isDoubleClick(position)) return
                if (view.id == R.id.executorLayout) {
                    // The cast relies on the statistics observer being the only source of this
                    // adapter's data. toIntOrNull passes null when the id is not numeric.
                    val listItem = mCardPersonalRecordAdapter.data[position] as CardStatisticsListBean
                    NewSelfCardDetailActivitiy.start(this@CardAuthorizationRecordsActivity, listItem.id.toIntOrNull(), listItem.realName)
                }
            }
        })
        // A refresh resets to page 1, and load-more advances one page. The error observers roll
        // back that advance.
        mDataBind.mRefreshLayout.setOnRefreshListener {
            pageNum = 1
            queryData()
        }
        mDataBind.mRefreshLayout.setOnLoadMoreListener {
            pageNum += 1
            queryData()
        }
    }

    /**
     * List-mode setup, mirroring initDetailAdapter. Taps on mLockCard open
     * CardAuthorizationInfoActivity with the item id.
     */
    private fun initAdapter() {
        mHelper = HmCCommonAdapterHelper.Builder(this).setRecyclerView(
            mDataBind.mCardRv,
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        ).setAdapter(mCardVisite).setNoDataView(R.layout.empty_rv_layout_center)
            .build()
        val emptyView = mHelper!!.emptyDataView
        val tvMaintainMoney = emptyView.findViewById<TextView>(R.id.tv_empty_record)
        tvMaintainMoney.text = "暂无数据"
        mCardVisite.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                if (HmCRxViewUtil.isDoubleClick(position)) return
                if (view.id == R.id.mLockCard) {
                    val listItem = mCardVisite.data[position] as CardSelfListItem
                    CardAuthorizationInfoActivity.start(this@CardAuthorizationRecordsActivity, listItem.id)
                }
            }
        })
        mDataBind.mRefreshLayout.setOnRefreshListener {
            pageNum = 1
            queryData()
        }
        mDataBind.mRefreshLayout.setOnLoadMoreListener {
            pageNum += 1
            queryData()
        }
    }

    /**
     * Shows the loading popup, which every success and error observer hides. Each call sends the
     * current filters with pageNum. For example, two load-more gestures after the first page
     * request page 3 with the same search and dates.
     */
    fun queryData() {
        showLoadingPop("")
        if (isRecord) {
            // startDay and endDay in mQueryData are not set here. The calendar handlers have
            // already written them.
            mQueryData.code = codeIdentif ?: ""
            mQueryData.userRoleCode = "SALES_AUTHORITY_CODE"
            mQueryData.dayType = dayType
            mQueryData.currentPage = pageNum
            mQueryData.searchVal = searchVal
            mRequestVM.getStaticOutCollection(mQueryData)
        } else {
            // List mode sends a fixed page size of 30, and passes the dates and search value
            // straight from the fields.
            mRequestVM.getAuthorityCodeOutListMy(mSelectType, pageNum, 30, dayType, mStartDay, mEndDay, searchVal)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The observers are registered once for the activity's lifecycle. Success ends both
        // refresh states and also closes the filter panel.
        mRequestVM.getAuthorityCodeOutListMySuccess.observe(this, Observer<CardSelfListBean> { itemsBean ->
            mDataBind.mRefreshLayout.finishLoadMore(true)
            mDataBind.mRefreshLayout.finishRefresh(true)
            mDataBind.mSelectData.visibility = View.GONE
            hideLoadingPop()
            // A first page replaces the data and shows the no-data view if it is empty. An empty
            // later page appends nothing, and pageNum stays advanced.
            if (pageNum == 1) {
                if (itemsBean.list.size == 0) {
                    mHelper?.noData()
                }
                mCardVisite.setNewData(itemsBean.list)
            } else {
                mCardVisite.addData(itemsBean.list)
            }
        })
        mRequestVM.getAuthorityCodeOutListMyError.observe(this, Observer<ApiException> {
            // Rolls back a failed load-more. For example, when page 3 fails, pageNum goes back to
            // 2, so the next load-more asks for page 3 again. Page 1 is never lowered.
            if (pageNum > 1) pageNum -= 1
            hideLoadingPop()
            mDataBind.mRefreshLayout.finishLoadMore(true)
            mDataBind.mRefreshLayout.finishRefresh(true)
            mDataBind.mSelectData.visibility = View.GONE
            // Shows the no-data view on any error, whatever the page.
            mHelper?.noData()
        })

        // Record-mode counterpart of the list observers. It follows the same page-1-replace,
        // later-page-append rule, but leaves the filter panel as it is.
        mRequestVM.getStaticsCollectionSuccess.observe(this, Observer<CardStaticsCollectionBean> { itemsBean ->
            hideLoadingPop()
            mDataBind.mRefreshLayout.finishLoadMore(true)
            mDataBind.mRefreshLayout.finishRefresh(true)
            if (pageNum == 1) {
                if (itemsBean.list.size == 0) {
                    mHelper?.noData()
                }
                mCardPersonalRecordAdapter.setNewData(itemsBean.list)
            } else {
                mCardPersonalRecordAdapter.addData(itemsBean.list)
            }
        })
        mRequestVM.getStaticsCollectionError.observe(this, Observer<ApiException> {
            if (pageNum > 1) pageNum -= 1
            mDataBind.mRefreshLayout.finishLoadMore(true)
            mDataBind.mRefreshLayout.finishRefresh(true)
            mHelper?.noData()
            hideLoadingPop()
        })

    }


    private fun initClick() {
        // Updates searchVal only. No query runs until the search button or another trigger calls
        // queryData. A null response leaves the previous value in place.
        HmCRxViewUtil.textChange(
            mDataBind.mEtSearch,
            object : StringResponseListener() {
                override fun onSuccess(response: String?) {
                    super.onSuccess(response)
                    if (response != null) {
                        if (response == "") {
                            searchVal = null
                        } else {
                            searchVal = response
                        }
                    }
                }
            })
        // One listener handles every view passed to onClick below, dispatching on the view id.
        val manyListener = View.OnClickListener { view: View ->
            when (view.id) {
                R.id.mTvSearch -> {
                    pageNum = 1
                    queryData()
                }
                R.id.mBack -> finish()
                // Opens the filter panel. Taps on mLayout or mRefreshLayout close it again.
                R.id.mScreenTvLayout, R.id.mScreenTv -> mDataBind.mSelectData.visibility = View.VISIBLE
                R.id.tvModuleName-> {
                    mDataBind.mSelectData.visibility = View.GONE
                    mDataBind.tvModuleName.setTextColor(resources.getColor(R.color.c3975F9))
                    mDataBind.ivHSCheck.setTextColor(resources.getColor(R.color.color999999))
                    mDataBind.mScreenTv.text = "我生成的"
                    // 0 means "generated". The search restarts at page 1.
                    mSelectType = 0
                    pageNum = 1
                    queryData()
                }

                // Selects type 1, the received list, and requeries from page 1.
                R.id.ivHSCheck -> {
                    mDataBind.ivHSCheck.setTextColor(resources.getColor(R.color.c3975F9))
                    mDataBind.tvModuleName.setTextColor(resources.getColor(R.color.color999999))
                    mDataBind.mSelectData.visibility = View.GONE
                    mSelectType = 1
                    pageNum = 1
                    mDataBind.mScreenTv.text = "我收到的"
                    queryData()
                }
                R.id.mLayout, R.id.mRefreshLayout -> mDataBind.mSelectData.visibility = View.GONE
                // Passes the previous range and preset so the calendar can restore them. The
                // result arrives through the two Subscribe handlers below.
                R.id.selectTimeLayout, R.id.selectTime -> {
                    mDataBind.mSelectData.visibility = View.GONE
                    BigDataCalendarRangeActivity.start(
                        this@CardAuthorizationRecordsActivity,
                        mStartCalendar,
                        mEndCalendar,
                        selectPosition,
                        "card",
                        true
                    )
                }
            }
        }
        onClick(
            manyListener, mDataBind.mTvSearch, mDataBind.mBack, mDataBind.mScreenTvLayout,
            mDataBind.mScreenTv, mDataBind.tvModuleName, mDataBind.ivHSCheck, mDataBind.mLayout, mDataBind.selectTimeLayout, mDataBind.selectTime, mDataBind.mRefreshLayout
        )
    }

    /**
     * Runs on the main thread because it changes fields and starts a query. It maps the chosen
     * preset in event.data to dayType and to a yyyy-MM-dd range.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataCalendarRangeEvent(event: BigDataCalendarRangeEvent.DataCalendarRangeEvent) {
        mStartCalendar = event.startCalendar
        mEndCalendar = event.endCalendar
        selectPosition = event.data
        val sY = event.startCalendar?.year
        val eY = event.endCalendar?.year
        val sM = event.startCalendar?.month
        val eM = event.endCalendar?.month
        val sD = event.startCalendar?.day
        val eD = event.endCalendar?.day
        var startDay: String?
        var endDay: String
        val currentTime: LocalDateTime = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // endDay defaults to today, which presets 1 and 2 keep.
        endDay = currentTime.format(formatter)
        when (event.data) {
            0 -> {
                dayType = 0//今日
                // Takes the date part before the first space of TimeUtils.getNowString(). The
                // range starts and ends on that day.
                startDay = TimeUtils.getNowString().split(" ")[0]
                endDay = startDay
            }

            1 -> {
                dayType = 1//最近一周
                // Starts seven days before today and ends today.
                startDay = currentTime.minusDays(7).format(formatter)
            }

            2 -> {
                dayType = 2//最近一个月
                startDay = currentTime.minusMonths(1).format(formatter)
            }

            3 -> {
                dayType = 3//今年
                // Covers the whole current year, from January 1 to December 31, so endDay can be
                // later than today.
                startDay = LocalDate.now().withDayOfYear(1).format(formatter)
                endDay = LocalDate.now().withMonth(12).withDayOfMonth(31).format(formatter)
            }

            4 -> {
                dayType = null//自定义
                // A custom range builds both dates from the selected calendars' year, month and
                // day fields, and sends dayType null.
                startDay = "$sY-$sM-$sD"
                endDay = "$eY-$eM-$eD"
            }

            else -> {
                // Any other preset sends an empty start, with today as the end, and leaves dayType
                // unchanged.
                startDay = ""
            }
        }
        // Both the list-mode fields and mQueryData are updated, so whichever mode is active sees
        // the new range.
        pageNum = 1
        mStartDay = startDay
        mEndDay = endDay
        mQueryData.startDay = startDay
        mQueryData.endDay = endDay
        queryData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataCalendarCancelEvent(event: BigDataCalendarRangeEvent.DataCalendarCancel) {
        // Clearing the range removes every date filter in both stores and reloads from page 1.
        pageNum = 1
        mStartDay = null
        mEndDay = null
        dayType = null
        mQueryData.startDay = null
        mQueryData.endDay = null
        queryData()
    }

    /**
     * Opts this screen into EventBus, which the two Subscribe handlers above need in order to
     * receive calendar results.
     */
    override fun useEventbus(): Boolean {
        return true
    }

}
