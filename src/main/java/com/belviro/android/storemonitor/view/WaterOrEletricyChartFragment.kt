/*
 * Shows water or electricity meter statistics for one device on a day, week or month page, as
 * charts plus a detail list. initView reads the arguments, sets up the detail list, fills the
 * title and date labels, and prepares the line, pie and bar charts. lazyInit then sends one
 * request per page part, tagged with a refresh key, and each result is routed by that key to a
 * chart or to the shared list adapter. Tapping a date opens a picker activity; the picked date
 * comes back as an EventBus event, which rewrites the label and re-requests only that part. The
 * date labels' text doubles as request search content, so label format and request format stay
 * coupled.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentWaterEletricyVpBinding
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.storemonitor.PieLegendLabel
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.adapter.PieLegendAdapter
import com.belviro.android.storemonitor.adapter.WaterDetailAdapter
import com.belviro.android.storemonitor.bean.MeterLogStatisticsVo
import com.belviro.android.storemonitor.bean.PMDeviceLogStatistics
import com.belviro.android.storemonitor.utils.ChartUtil
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OnChartValueSelectedListener so the fragment itself can be handed to each ChartUtil
 * init call as the chart listener.
 */
class WaterOrEletricyChartFragment :
    BaseDataBingFragment<FragmentWaterEletricyVpBinding>(), OnChartValueSelectedListener {
    /**
     * Built in initRv; setList calls noData on it when a result list is empty.
     */
    var mHelper: HmCCommonAdapterHelper? = null
    private var mSFdialog: SFProgrssDialog? = null
    /**
     * One adapter serves both the day and the month detail lists; its partRefrshType records which
     * list is shown, and the item click listener reads it.
     */
    val mStaticAdapter: WaterDetailAdapter by lazy {
        WaterDetailAdapter()
    }
    /**
     * Scoped to the hosting activity, so every fragment in that activity gets the same
     * RequestViewModel instance.
     */
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            RequestViewModel::class.java
        )
    }
    /**
     * Defaults are overwritten from the arguments in initView.
     */
    private var mPageType = "day"
    private var mLogType = 220
    /**
     * Read from the "id" argument; while it is null or empty, getDataStatics sends no request.
     */
    private var mDeviceId: String? = null

    private val mTvChartKey by lazy {
        mDataBind.tvChartKey
    }
    private val mTvChartDate by lazy {
        mDataBind.tvChartDate
    }
    private val mIvChartDate by lazy {
        mDataBind.ivChartArrow
    }

    private val mTvDetailKey by lazy {
        mDataBind.tvDetailKey
    }
    private val mTvDetailDate by lazy {
        mDataBind.tvDetailDate
    }

    private val mClDetail by lazy {
        mDataBind.clDetail
    }

    companion object {
        const val KEY_PAGETYPE = "pageType"
        const val KEY_LOGTYPE = "logType"
        const val PAGE_DAY = "day"
        const val PAGE_WEEK = "week"
        const val PAGE_MONTH = "month"
        const val LOGTYPE_WATER = 220
        const val LOGTYPE_ELETRICY = 221

        /**
         * These codes are passed as the type parameter of getMeterLogStatistics and pick the
         * statistics range on the server side.
         */
        const val FILTER_NO = 0    //无过滤
        const val FILTER_DAY = 1    //上次天--用电记录日曲线图
        const val FILTER_WEEK = 2    //上周---用电记录周图表饼图
        const val FILTER_MONTH = 3    //上月天--电记录日明细列表
        const val FILTER_YEAR = 4     //上年月--用电记录月明细列表
        const val FILTER_YEAR_12 = 5    //12个月--用电记录月用电曲线

        /**
         * 日--用电记录曲线图--自定义刷新标识
         */
        const val DAY_CHART = "DAY_CHART"

        /**
         * 日--用电记录明细--自定义刷新标识
         */
        const val DAY_LIST = "DAY_LIST"

        /**
         * 月--用电记录月用电曲线--自定义刷新标识
         */
        const val MONTH_CHART = "MONTH_CHART"

        /**
         * 月--用电记录明细--自定义刷新标识
         */
        const val MONTH_LIST = "MONTH_LIST"

        /**
         * 周--用电记录周图表饼图--自定义刷新标识
         */
        const val WEEK_CHART = "WEEK_CHART"

        /**
         * 日--用电记录曲线图 时间格式
         */
        const val SEARCHTYPE_DAY = "yyyy.MM.dd"

        /**
         * 日--用电记录明细 时间格式
         */
        const val SEARCHTYPE_MONTH = "yyyy.MM"

        /**
         * 月--明细用电 年份格式
         */
        const val SEARCHTYPE_YEAR = "yyyy"

        /**
         * Packs page type, log type and device id into the arguments; the device id goes under the
         * literal key "id", which initView reads back.
         */
        @JvmStatic
        fun newInstance(
            pageType: String,
            logType: Int,
            deviceId: String?
        ): WaterOrEletricyChartFragment {
            val fragment = WaterOrEletricyChartFragment()
            val bundle = Bundle()
            bundle.putString(KEY_PAGETYPE, pageType)
            bundle.putInt(KEY_LOGTYPE, logType)
            bundle.putString("id", deviceId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun useEventbus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_water_eletricy_vp
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSFdialog = SFProgrssDialog.createProgrssDialog(mActivity)
        // Bundle.getInt returns 0 for a missing key, so the LOGTYPE_WATER fallback applies only
        // when arguments itself is null; a bundle without logType yields 0, not 220.
        mPageType = arguments?.getString(KEY_PAGETYPE) ?: PAGE_DAY
        mLogType = arguments?.getInt(KEY_LOGTYPE) ?: LOGTYPE_WATER
        mDeviceId = arguments?.getString("id")
        initClick()
        initRv()
        mDataBind.setPageType(mPageType)
        // initDate must fill the date labels before getData runs, because getData reads their text
        // as search content.
        initDate()
        initChart()
    }

    private fun initDate() {
        val meterStart = PMDeviceLogStatistics.ChartVo.getMeterStart(mLogType)
        when (mPageType) {
            PAGE_MONTH -> {
                mTvChartKey.text = "月用${meterStart}曲线走势"
                mTvDetailKey.text = "月用${meterStart}明细"
                mTvChartDate.visibility = View.GONE
                mIvChartDate.visibility = View.GONE
                // The month page's detail label is the current year in "yyyy" form with 年
                // appended; getData strips 年 again before requesting.
                mTvDetailDate.text = "${TimeUtils.getNowString(SimpleDateFormat(getDateFormat(MONTH_LIST)))}年"
            }
            PAGE_WEEK -> {
                mTvChartKey.text = "上周用${meterStart}统计"
                mTvChartDate.visibility = View.GONE
                mIvChartDate.visibility = View.GONE
                mClDetail.visibility = View.GONE
            }
            PAGE_DAY -> {
                mTvChartKey.text = "日用${meterStart}曲线走势"
                mTvDetailKey.text = "日用${meterStart}明细"
                val calendar = Calendar.getInstance()
                // On the day page the chart date starts at yesterday, formatted yyyy.MM.dd. The
                // detail date starts at the current month, formatted yyyy.MM.
                calendar.add(Calendar.DAY_OF_MONTH, -1)    //昨日
                mTvChartDate.text = TimeUtils.date2String(
                    calendar.time,
                    SimpleDateFormat(getDateFormat(DAY_CHART))
                )
                mTvDetailDate.text = TimeUtils.getNowString(SimpleDateFormat(getDateFormat(DAY_LIST)))
            }
        }
    }

    //图表显示时间格式
    private fun getDateFormat(model: String): String? {
        // Only three keys map to a pattern: DAY_CHART to a day, DAY_LIST to a month, MONTH_LIST to
        // a year. Any other key gives null.
        return when (model) {
            DAY_CHART -> {
                SEARCHTYPE_DAY
            }
            DAY_LIST -> {
                SEARCHTYPE_MONTH
            }
            MONTH_LIST -> {
                SEARCHTYPE_YEAR
            }
            else -> {
                null
            }
        }
    }

    private fun initChart() {
        ChartUtil.initLineChart(mActivity, mDataBind.includeChart.mLineDay, this)
        ChartUtil.initPieChart(mActivity, mDataBind.includeChart.mPieWeekday, this)
        initPieLegend(mDataBind.includeChart.rvLengend)
        ChartUtil.initBarChart(mActivity, mDataBind.includeChart.mBarMonth, this)
    }

    private fun updateRvData(vo: MeterLogStatisticsVo) {
        // Routes each result by the partRefreshType it carries, which is the key passed to
        // getDataStatics; other values are ignored.
        when (vo.partRefreshType) {
            DAY_LIST -> {
                setList(DAY_LIST, vo.originlist)
            }
            MONTH_LIST -> {
                setList(MONTH_LIST, vo.originlist)
            }
            DAY_CHART -> {
                // The chart is cleared first, so an old curve does not stay on screen when the new
                // result has no lineChart.
                mDataBind.includeChart.mLineDay.clear()
                vo.lineChart?.let {
                    ChartUtil.setLineChartData(
                        mActivity,
                        mDataBind.includeChart.mLineDay,
                        it, true
                    )
                }
            }
            MONTH_CHART -> {
                mDataBind.includeChart.mBarMonth.clear()
                vo.barChart?.let {
                    ChartUtil.setBarChartData(mActivity, mDataBind.includeChart.mBarMonth, it)
                }
            }
            WEEK_CHART -> {
                vo.pieChart?.let {
                    ChartUtil.setPieChartData(mActivity, mDataBind.includeChart.mPieWeekday, it)
                    // The cast relies on initPieLegend having installed a PieLegendAdapter on this
                    // RecyclerView.
                    setPieLegendData(mDataBind.includeChart.rvLengend.adapter as PieLegendAdapter, it.legend)
                }
            }
        }
    }

    private fun setList(partRefreshType: String, list: List<PMDeviceLogStatistics.ChartVo>?) {
        mStaticAdapter.apply {
            partRefrshType = partRefreshType
            // On a null or empty list, the helper shows its no-data view and the adapter's
            // previous data is not replaced here; otherwise the list replaces the adapter data.
            if (list.isNullOrEmpty()) mHelper?.noData() else setNewData(list)
        }
    }

    private fun initPieLegend(rv: RecyclerView) {
        rv.apply {
            // Legend chips wrap at five per row, and the legend does not scroll.
            layoutManager = ChipsLayoutManager.newBuilder(mActivity).setMaxViewsInRow(5)//每行最多显示数量
                .setScrollingEnabled(false) //竖轴是否可以滚动
                .build()
            adapter = PieLegendAdapter()
        }
    }

    private fun setPieLegendData(adapter: PieLegendAdapter, legend: List<PieLegendLabel>?) {
        adapter.setNewData(legend)
    }


    /**
     * 初始化列表
     */
    private fun initRv() {
        mHelper = HmCCommonAdapterHelper.Builder(requireActivity())
            .setRecyclerView(mDataBind.mRvDetial, LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false))
            .setAdapter(mStaticAdapter)
            .setNoDataView(R.layout.empty_line_rv_layout)
            .build()
        // Swaps the empty-view image for the meter-detail one and hides its record text; each
        // findViewById result is null-checked.
        mHelper?.emptyDataView?.apply {
            findViewById<ImageView>(R.id.iv_empty)?.setImageResource(R.mipmap.icon_meter_detial_empty)
            findViewById<TextView>(R.id.tv_empty_record)?.visibility = View.GONE
        }
        // Only rows of the month detail list react; the literal matches MONTH_LIST, and the tapped
        // ChartVo is posted for another subscriber to show.
        mStaticAdapter.setOnItemClickListener { _, _, position ->
            if ("MONTH_LIST" == mStaticAdapter.partRefrshType) {
                val vo = (mStaticAdapter.data[position] as PMDeviceLogStatistics.ChartVo)
                EventBusUtils.getInstance().post(SMEventMsg.OnShowMonthDetail(vo))
            }
        }
    }

    /**
     * Data loading starts here, not in initView.
     */
    override fun lazyInit() {
        getData()
    }

    private fun getData() {
        when (mPageType) {
            PAGE_MONTH -> {
                // The month page makes two requests: a 12-month bar chart with no search content,
                // and a detail list for the year on the label. For example, "yyyy年" is sent as
                // "yyyy".
                getDataStatics(MONTH_CHART, mLogType, FILTER_YEAR_12, null)
                val date = mTvDetailDate.text.toString()
                val searchContent = if (date.contains("年")) date.replace("年", "") else date
                getDataStatics(MONTH_LIST, mLogType, FILTER_YEAR, searchContent)
            }
            PAGE_WEEK -> {
                getDataStatics(WEEK_CHART, mLogType, FILTER_WEEK, null)
            }
            PAGE_DAY -> {
                // The day page requests the curve for the chart label's day (FILTER_DAY) and the
                // detail list for the detail label's month (FILTER_MONTH).
                getDataStatics(DAY_CHART, mLogType, FILTER_DAY, mTvChartDate.text.toString())
                getDataStatics(DAY_LIST, mLogType, FILTER_MONTH, mTvDetailDate.text.toString())
            }
        }
    }

    //获取表端记录用电
    private fun getDataStatics(
        partRefreshType: String,
        logType: Int,
        type: Int,
        searchContent: String?
    ) {
        if (mDeviceId.isNullOrEmpty()) return
        // Each call creates its own LiveData pair and observes it with the fragment as lifecycle
        // owner. A result is applied only while the fragment is at least started, and concurrent
        // requests for different parts don't overwrite each other.
        val meterData = MutableLiveData<MeterLogStatisticsVo>()
        val errorData = MutableLiveData<ApiException>()
        meterData.observe(this) {
            updateRvData(it)
        }
        mRequstVm.getMeterLogStatistics(
            mDeviceId ?: "",
            partRefreshType,
            logType,
            type,
            searchContent?.replace(".", "-"),
            meterData,
            errorData
        )
    }

    override fun onDestroyView() {
        SmModuleChangeManager.dismiss()
        super.onDestroyView()
    }

    fun initClick() {
        // Both click branches pass the page type, the part key and the current label date to the
        // picker, which reports back through onSelectDate.
        val listener: View.OnClickListener = View.OnClickListener { v ->
            when (v.id) {
                // The detail label maps to MONTH_LIST or DAY_LIST by page; the week page yields an
                // empty key, and its detail block is hidden by initDate. The label is passed with
                // 年 removed, so the picker gets a bare year.
                R.id.tvDetailDate, R.id.ivArrow -> {
                    val type = when (mPageType) {
                        PAGE_MONTH -> MONTH_LIST
                        PAGE_DAY -> DAY_LIST
                        else -> ""
                    }
                    val date = mDataBind.tvDetailDate.text.toString().replace("年", "")
                    SelectyyyyMMddActivity.start(requireActivity(), mPageType, type, date)
                }
                R.id.tvChartDate, R.id.ivChartArrow -> {
                    val date = mDataBind.tvChartDate.text.toString()
                    SelectyyyyMMddActivity.start(requireActivity(), mPageType, DAY_CHART, date)
                }
            }

        }
        // The base-class onClick registers the one listener on all four views, and the view id
        // picks the branch.
        onClick(
            listener, mDataBind.tvChartDate, mDataBind.ivChartArrow, mDataBind.tvDetailDate,
            mDataBind.ivArrow
        )
    }


    //选择日期后刷新对应数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectDate(event: SMEventMsg.OnSelectDate) {
        // Events carry the page type that opened the picker, so a fragment ignores selections made
        // from a page of another type.
        if (mPageType != event.pageType) return
        val date = event.date   //yyyy.MM.dd--天    yyyy.MM--月     yyyy--年
        when (event.type) {
            DAY_CHART -> {      //查看用电记录图表(日)
                mTvChartDate.text = date
                getDataStatics(DAY_CHART, mLogType, FILTER_DAY, mTvChartDate.text.toString())
            }
            MONTH_LIST -> {     //查看明细用电
                // The label gets 年 appended for display, while the request uses the bare year
                // string from the event.
                mTvDetailDate.text = "${date}年"
                getDataStatics(MONTH_LIST, mLogType, FILTER_YEAR, date.toString())
            }
            DAY_LIST -> {       //查看用电明细(日)
                mTvDetailDate.text = date
                // The request reads the label back after setting it, so it sends exactly the
                // picked date, dots turned to dashes in getDataStatics.
                getDataStatics(DAY_LIST, mLogType, FILTER_MONTH, mTvDetailDate.text.toString())
            }
        }
    }

    /**
     * Chart selection callbacks are required by the listener interface and have no effect here.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {

    }

}
