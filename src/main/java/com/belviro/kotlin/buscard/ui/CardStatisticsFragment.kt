/*
 * Shows a paged list of card statistics with a total count and a today count, filtered by search
 * text, selected personnel and a date range. Search edits, pull-to-refresh and the EventBus
 * handlers for the personnel picker and the date picker all write into the shared mQueryData
 * filter and reset pageNum before calling queryData. queryData sends a count request and a list
 * request through RequestViewModel. The observers registered in initVM write the results to the
 * views: page 1 replaces the list behind a header row, and later pages append to it.
 */
package com.belviro.kotlin.buscard.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentCardStatisticsBinding
import com.haibin.calendarview.Calendar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.belviro.android.hmt.entity.CardStatisticsListBean
import com.belviro.android.news.activity.BigDataCalendarRangeActivity
import com.belviro.android.news.activity.CardSelectPersonnelActivity
import com.belviro.android.news.adapter.CardStatisticsAdapter
import com.belviro.android.news.entity.BigDataCalendarRangeEvent
import com.belviro.android.news.entity.CardPersonnelEBEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.kotlin.buscard.vo.CardStaisticsListBean
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CardStatisticsFragment : BaseDataBingFragment<FragmentCardStatisticsBinding>() {

    /**
     * Page to request next. It is reset to 1 whenever a filter changes, incremented on load-more,
     * and rolled back by the error observer.
     */
    var pageNum: Int = 1
    /**
     * Written only when the picker reports case 0.
     */
    var mToday: String = ""
    /**
     * The last picked calendars. They are handed back to the range activity so it can reopen with
     * the previous selection.
     */
    private var mStartCalendar: Calendar? = null
    private var mEndCalendar: Calendar? = null

    /**
     * Accumulates every filter (search, personnel code and role, dates, dayType, page), so each
     * query carries all current filters together.
     */
    private var mQueryData: CardStaisticsListBean = CardStaisticsListBean()

    private val mCardVisiteAdapter by lazy {
        CardStatisticsAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_card_statistics
    }

    override fun lazyInit() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        val up: Drawable = resources.getDrawable(R.mipmap.grey_accurate_down)
        mDataBind.userClickLisenter = this
        initAdapter()
        queryData()
        // Empty text clears the search filter by setting it to null. Any other text becomes the
        // filter. Either way the list reloads from page 1.
        HmCRxViewUtil.textChange(mDataBind.mEtSearch, object : StringResponseListener() {
            override fun onSuccess(result: String?) {
                super.onSuccess(result)
                if (result != null) {
                    if (result == "") {
                        mDataBind.mIvClear.visibility = View.INVISIBLE
                        mQueryData.searchVal = null
                    } else {
                        mDataBind.mIvClear.visibility = View.VISIBLE
                        mQueryData.searchVal = result
                    }
                    // Without the reset, the new results would be appended to the old list as a
                    // later page.
                    pageNum = 1
                    queryData()
                }
            }
        })
        initVM()
    }

    override fun onClick(view: View) {
        if (this.doubleClick(view.id)) return
        when (view.id) {
            mDataBind.mBack.id -> {
                activity?.finish()
            }

            mDataBind.selectDepartment.id -> {
                val department: String = mDataBind.selectDepartment.text.toString()
                CardSelectPersonnelActivity.start(mActivity, department)
            }

            // All four views open the same range picker. selectPosition lets the picker preselect
            // the previous range type.
            mDataBind.selectTime.id, mDataBind.textView39.id, mDataBind.mTimeRight.id, mDataBind.mTimeLeft.id -> {
                BigDataCalendarRangeActivity.start(
                    mActivity,
                    mStartCalendar,
                    mEndCalendar, selectPosition, "card", true
                )
            }

            mDataBind.mIvClear.id -> {
                // Clearing the text fires the text-change listener above, which nulls searchVal
                // and requeries.
                mDataBind.mEtSearch.setText("")
            }
        }
    }

    /**
     *  初始化RecyclerView
     */
    private fun initAdapter() {


        val manager = LinearLayoutManager(
            mActivity,
            LinearLayoutManager.VERTICAL, false
        )
        mDataBind.mCardRv.setLayoutManager(manager)
        mDataBind.mCardRv.adapter = mCardVisiteAdapter

        // Row 0 is a synthetic header, so adapter positions map directly onto entries of the
        // adapter data.
        mCardVisiteAdapter.setOnItemChildClickListener { adapter, view, position ->
            val isDoubleClick = HmCRxViewUtil.isDoubleClick(position)
            if (isDoubleClick) return@setOnItemChildClickListener
            when (view.id) {
                R.id.mOperation -> {
                    // position 0 is the header row
                    if (position == 0) return@setOnItemChildClickListener
                    val bean = mCardVisiteAdapter.data[position] as CardStatisticsListBean
                    // A non-numeric id becomes null through toIntOrNull instead of throwing.
                    NewSelfCardDetailActivitiy.start(mActivity, bean.id.toIntOrNull(), bean.realName)
                }
            }
        }
        mDataBind.mRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                queryData()
            }
        })
        mDataBind.mRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If this page fails, the error observer decrements pageNum so the next load-more
                // asks for the same page again.
                pageNum++
                queryData()
            }
        })

    }

    /**
     * Range type from the last date event, passed back to the picker on reopen.
     */
    private var selectPosition = 0
    private val mRequestVM: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    /**
     * The count request takes only the personnel code and role, so the date range and search text
     * affect only the list request.
     */
    private fun queryData() {
        showLoadingPop("")
        mQueryData.currentPage = pageNum
        mRequestVM.getStaticsCount(mQueryData.code, mQueryData.userRoleCode)
        mRequestVM.getStaticsCollection(mQueryData)
    }

    companion object {
        @JvmStatic
        fun newInstance() = CardStatisticsFragment().apply {
            arguments = Bundle()
        }
    }

    private fun initVM() {
        mRequestVM.getStaticsCollectionSuccess.observe(this) {
            hideLoadingPop()
            mDataBind.mRefreshLayout.finishLoadMore(true)
            mDataBind.mRefreshLayout.finishRefresh(true)
            // This observer and the count observer split who writes cardNumberNumber. The list's
            // realTotal is shown when a date range or a personnel code is set. The count's
            // totalCount is shown only when neither is set, so each case has exactly one writer.
            if (mQueryData.startDay.isNullOrEmpty()) {
                if (!mQueryData.code.isNullOrEmpty()) {
                    mDataBind.cardNumberNumber.text = it.realTotal.toString()
                }
            } else mDataBind.cardNumberNumber.text = it.realTotal.toString()

            // Page 1 puts a header bean ahead of the results and replaces the data. For example,
            // 10 results become 11 rows with the header at row 0. Later pages append without a
            // header.
            if (pageNum == 1) {
                val cardVisiteInfoBeanTem = CardStatisticsListBean()
                cardVisiteInfoBeanTem.realName = ("姓名")
                cardVisiteInfoBeanTem.company = ("公司")
                cardVisiteInfoBeanTem.createTime = ("时间")
                val contents = ArrayList<CardStatisticsListBean>()
                contents.add(cardVisiteInfoBeanTem)
                contents.addAll(it.list)
                mCardVisiteAdapter.setNewData(contents)
            } else mCardVisiteAdapter.addData(it.list)
        }
        mRequestVM.getStaticsCollectionError.observe(this) {
            // The page is never taken below 1.
            if (pageNum > 1) pageNum--
            mDataBind.mRefreshLayout.finishLoadMore(true)
            mDataBind.mRefreshLayout.finishRefresh(true)
            hideLoadingPop()
        }
        mRequestVM.getStaticsCountSuccess.observe(this) {
            if (mQueryData.code.isNullOrEmpty()) {
                if (mQueryData.startDay.isNullOrEmpty()) {
                    mDataBind.cardNumberNumber.text = it.totalCount.toString()
                }
            }
            mDataBind.toDayAdditionNulber.text = it.todayCount.toString()

        }
        // Count failures change nothing on screen.
        mRequestVM.getStaticsCountError.observe(this) { _ ->

        }
    }


    /**
     * Bounds must be set because setCompoundDrawables draws with the drawable's current bounds.
     * The drawable goes on the right side of the text.
     */
    fun changeViewState(drawable: Drawable, color: Int, view: TextView) {
        drawable.setBounds(
            0,
            0,
            drawable.intrinsicWidth,
            drawable.intrinsicHeight
        )
        view.setTextColor(color)
        view.setCompoundDrawables(
            null,
            null,
            drawable,
            null
        )
    }


    override fun useEventbus(): Boolean {
        return true
    }

    /**
     * 时间选择
     *
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataCalendarRangeEvent(event: BigDataCalendarRangeEvent.DataCalendarRangeEvent) {
        mStartCalendar = event.startCalendar
        mEndCalendar = event.endCalendar
        selectPosition = event.data


        // A null calendar yields null parts, which string templates print as "null".
        val startYear = event.startCalendar?.year
        val endYear = event.endCalendar?.year
        val startMonth = event.startCalendar?.month
        val endMonth = event.endCalendar?.month
        val startDay = event.startCalendar?.day
        val endDay = event.endCalendar?.day

        // Today's date is the default for both ends. Cases 1 and 2 only move the start, so the end
        // stays today.
        val today = LocalDateTime.now()
        val pattern = "yyyy-MM-dd"
        val formatter = DateTimeFormatter.ofPattern(pattern)
        val todayStr: String = today.format(formatter)
        var startDate: String = todayStr
        var endDate: String = todayStr

        when (event.data) {
            0 -> {
                // Keeps the date part before the space of the current time string.
                startDate = TimeUtils.getNowString().split(" ")[0]
                endDate = startDate
                mToday = startDate
                mQueryData.dayType = 0
            }

            1 -> {
                // Starts the range seven days before today.
                startDate = today.minusDays(7).format(formatter)
                mQueryData.dayType = 1
            }

            2 -> {
                startDate = today.minusMonths(1).format(formatter)
                mQueryData.dayType = 2
            }

            3 -> {
                // Covers the whole current year, from 1 January to 31 December, including days not
                // yet reached.
                val firstDay = LocalDate.now().withDayOfYear(1)
                startDate = firstDay.format(formatter)
                endDate = LocalDate.now().withMonth(12).withDayOfMonth(31).format(formatter)
                mQueryData.dayType = 3
            }

            4 -> {
                // A custom range is built from the picked calendar fields. A null dayType marks it
                // as custom for the display step below.
                startDate = "$startYear-$startMonth-$startDay"
                endDate = "$endYear-$endMonth-$endDay"
                mQueryData.dayType = null
            }

            else -> {
                // An unknown type empties the start, keeps the end at today and leaves dayType
                // unchanged.
                startDate = ""
            }
        }

        pageNum = 1
        // A custom range shows the calendar fields directly. Preset ranges reuse the formatted
        // dates with slashes.
        if (mQueryData.dayType == null) {
            mDataBind.mTimeLeft.text = "$startYear/$startMonth/$startDay"
            mDataBind.mTimeRight.text = "$endYear/$endMonth/$endDay"
        } else {
            mDataBind.mTimeLeft.text = startDate.replace("-", "/")
            mDataBind.mTimeRight.text = endDate.replace("-", "/")
        }
        mQueryData.startDay = startDate
        mQueryData.endDay = endDate
        queryData()
    }

    /**
     * 人员结果
     *
     * @param mEvent mEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upStaffData(mEvent: CardPersonnelEBEvent.OnSelectStaffEvent) {
        mDataBind.selectDepartment.text = mEvent.mData.name
        // The code and role feed the count request and decide which observer shows the total.
        mQueryData.userRoleCode = mEvent.mData.userRoleCode
        mQueryData.code = mEvent.mData.code
        mQueryData.currentPage = 1
        pageNum = 1
        queryData()

    }

    /**
     * 清除日历选择
     *
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataCalendarCancelEvent(event: BigDataCalendarRangeEvent.DataCalendarCancel) {
        // With the dates and dayType cleared, the count observer's totalCount shows again when no
        // personnel code is set.
        pageNum = 1
        mDataBind.mTimeLeft.text = "开始日期"
        mDataBind.mTimeRight.text = "结束日期"
        mQueryData.startDay = null
        mQueryData.endDay = null
        mQueryData.dayType = null
        queryData()
    }

}
