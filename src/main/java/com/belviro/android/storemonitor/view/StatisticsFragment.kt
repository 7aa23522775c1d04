/*
 * Shows a statistics screen whose layout and charts depend on the current module type: 12, 22 and
 * 31 each have their own layout with line, pie and bar charts. Each layout has two title radio
 * groups. A change in either group stores a partial-refresh key and three chart filter codes in
 * fields, then `queryModule` sends those fields to the activity-scoped `RequestViewModel`. The
 * view model's success LiveData feeds `updateRvData`, which redraws only the charts matching the
 * response's `partRefreshType`, or every chart when that is null. A module-change event and
 * `lazyInit` reset the fields to a full, recent-data query.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentStaticsticsBinding
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.data.storemonitor.PieLegendLabel
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.adapter.PieLegendAdapter
import com.belviro.android.storemonitor.adapter.StatisReviewAdapter
import com.belviro.android.storemonitor.bean.DataByParamBean
import com.belviro.android.storemonitor.utils.ChartUtil
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StatisticsFragment : BaseDataBingFragment<FragmentStaticsticsBinding>(),
    OnChartValueSelectedListener {

    /**
     * Progress dialog shown while a `dataByParam` request is in flight. It is dismissed by both
     * the success observer and the error observer set in `initVm`.
     */
    private var mSFdialog: SFProgrssDialog? = null
    /**
     * Adapter for the overview grid `rvOverview`. It is created in `initRv` and refilled with
     * `reviewList` on every successful response.
     */
    var mStaticAdapter: StatisReviewAdapter? = null

    // ―――――――――――――――――――――――――――――― 请求参数 ――――――――――――――――――――――――――――――
    var mPartialRefreshType: String? = null

    /**
     * Filter code sent for the trend line chart. It holds `FILTER_NO` when the active partial
     * refresh does not cover that chart.
     */
    private var mChartTrendWarningType = FILTER_RECENT

    private var mChartPieType = FILTER_RECENT

    private var mChartColumnarType = FILTER_RECENT

    /**
     * The order matters. Observers and the adapters (`initVm`, `initRv`, `initChart`) must exist
     * before `initRg` installs listeners that can start a query. The pie legend adapters must be
     * installed before `updateRvData` casts them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.userClickLisenter = this
        mSFdialog = SFProgrssDialog.createProgrssDialog(mActivity)
        initVm()
        initRv()
        initChart()
        initRg()
        mRequstVm.getSchemeListSuccess?.observe(this) {

        }
    }

    /**
     * Each pie chart gets a legend RecyclerView with a `PieLegendAdapter`. `updateRvData` later
     * casts that adapter back with `as PieLegendAdapter`, so a legend view that skips
     * `initPieLegend` would fail that cast.
     */
    private fun initChart() {
        ChartUtil.initLineChart(mActivity, mDataBind.layoutHome.mLinePN, this)
        ChartUtil.initPieChart(mActivity, mDataBind.layoutHome.mPieAge, this)
        initPieLegend(mDataBind.layoutHome.mPieAgeRv)
        ChartUtil.initBarChart(mActivity, mDataBind.layoutHome.mBarWarn, this)

        ChartUtil.initLineChart(mActivity, mDataBind.layoutCountry.mLinePN, this)
        ChartUtil.initBarChart(mActivity, mDataBind.layoutCountry.mCountryBar, this)
        ChartUtil.initPieChart(mActivity, mDataBind.layoutCountry.mCountryPie2, this)
        initPieLegend(mDataBind.layoutCountry.mCountryPie2Rv)
        ChartUtil.initPieChart(mActivity, mDataBind.layoutCountry.mCountryPie3, this)
        initPieLegend(mDataBind.layoutCountry.mCountryPie3Rv)

        ChartUtil.initLineChart(mActivity, mDataBind.layoutKitchen.mLinePN, this)
        ChartUtil.initPieChart(mActivity, mDataBind.layoutKitchen.mKitchenPie, this)
        initPieLegend(mDataBind.layoutKitchen.mKitchenPieRv)
        ChartUtil.initBarChart(mActivity, mDataBind.layoutKitchen.mBarDeviceNumber, this)
    }
    
    /**
     * Checks the "recent" button in both title groups of the current module's layout only. Types
     * other than 12, 22 and 31, or no current module, leave every group unchanged.
     */
    private fun initRadioButton() {
        SmModuleChangeManager.getCurrentModule()?.let {
            when (it.type) {
                12 -> { //家庭
                    selectRadioButton(mDataBind.layoutHome.mHomeTitle1.mRbRecent)
                    selectRadioButton(mDataBind.layoutHome.mHomeTitle2.mRbRecent)

                }
                22 -> { //乡村
                    selectRadioButton(mDataBind.layoutCountry.mCountryTitle1.mRbRecent)
                    selectRadioButton(mDataBind.layoutCountry.mCountryTitle2.mRbRecent)
                }
                31 -> { //厨房
                    selectRadioButton(mDataBind.layoutKitchen.mKitchenTitle1.mRbRecent)
                    selectRadioButton(mDataBind.layoutKitchen.mKitchenTitle2.mRbRecent)
                }
            }
        }
    }
    
    /**
     * Sets `isSelected` as well as `isChecked`, matching the selected-state handling the radio
     * listener applies to group children.
     */
    private fun selectRadioButton(mRb: RadioButton) {
        mRb.isSelected = true
        mRb.isChecked = true

    }

    /**
     * Each listener is tagged with the id of its title include. `onCheckedChanged` can then tell
     * which chart section the shared button ids belong to.
     */
    private fun initRg() {
        mDataBind.layoutHome.mHomeTitle1.mRg.setOnCheckedChangeListener(OnCheckedChangeListener(R.id.mHomeTitle1))
        mDataBind.layoutHome.mHomeTitle2.mRg.setOnCheckedChangeListener(OnCheckedChangeListener(R.id.mHomeTitle2))

        mDataBind.layoutCountry.mCountryTitle1.mRg.setOnCheckedChangeListener(OnCheckedChangeListener(R.id.mCountryTitle1))
        mDataBind.layoutCountry.mCountryTitle2.mRg.setOnCheckedChangeListener(OnCheckedChangeListener(R.id.mCountryTitle2))

        mDataBind.layoutKitchen.mKitchenTitle1.mRg.setOnCheckedChangeListener(OnCheckedChangeListener(R.id.mKitchenTitle1))
        mDataBind.layoutKitchen.mKitchenTitle2.mRg.setOnCheckedChangeListener(OnCheckedChangeListener(R.id.mKitchenTitle2))
    }

    /**
     * Turns one radio change into request parameters. The checked button gives a filter code,
     * recent 1, month 2 or year 3, with unknown ids falling back to recent. The parent id decides
     * which charts take that code and which get `FILTER_NO`. For example, choosing the month
     * button in `mHomeTitle2` gives `HOME_WARN` with trend 0, pie 0, columnar 2. A `parentId`
     * matching no case keeps the previous refresh key and filters but still queries.
     */
    inner class OnCheckedChangeListener(var parentId: Int?) : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            val filterType = when (checkedId) {
                R.id.mRbRecent -> {
                    FILTER_RECENT
                }
                R.id.mRbMonth -> {
                    FILTER_MONTH
                }
                R.id.mRbYear -> {
                    FILTER_YEAR
                }
                else -> {
                    FILTER_RECENT
                }
            }
            when (parentId) {
                R.id.mHomeTitle1 -> {
                    mPartialRefreshType = HOME_PASSENGER
                    mChartTrendWarningType = filterType
                    mChartPieType = filterType
                    mChartColumnarType = FILTER_NO
                }
                R.id.mHomeTitle2 -> {
                    mPartialRefreshType = HOME_WARN
                    mChartTrendWarningType = FILTER_NO
                    mChartPieType = FILTER_NO
                    mChartColumnarType = filterType
                }
                R.id.mCountryTitle1 -> {
                    mPartialRefreshType = COUNTRY_WARN
                    mChartTrendWarningType = filterType
                    mChartPieType = FILTER_NO
                    mChartColumnarType = FILTER_NO
                }
                R.id.mCountryTitle2 -> {
                    mPartialRefreshType = COUNTRY_PASSENGER
                    mChartTrendWarningType = FILTER_NO
                    mChartPieType = filterType
                    mChartColumnarType = filterType
                }
                R.id.mKitchenTitle1 -> {
                    mPartialRefreshType = KITCHEN_WARN
                    mChartTrendWarningType = filterType
                    mChartPieType = FILTER_NO
                    mChartColumnarType = FILTER_NO
                }
                R.id.mKitchenTitle2 -> {
                    mPartialRefreshType = KITCHEN_WARN_TYPE
                    mChartTrendWarningType = FILTER_NO
                    mChartPieType = filterType
                    mChartColumnarType = FILTER_NO
                }
            }

            // Mirrors the checked state into `isSelected` for every child. Exactly one button in
            // the group then looks selected.
            for (i in 0 until group.childCount) group.getChildAt(i).let { v -> v.isSelected = v.id == checkedId }
            // Sends a query on every change. Setting `isChecked` from code in `initRadioButton`
            // also reaches here when the state actually changes.
            resetUI()
        }
    }

    private fun resetUI() {
        //重新查询数据
        queryModule()
    }


    /**
     * Redraws only the charts matching the response's own `partRefreshType`, with null meaning
     * all, and only for the current module type. It also resets the overview grid's column count:
     * 2 for type 12, 3 for types 22 and 31. The review list is pushed to the adapter for any
     * module type, including unknown ones.
     */
    private fun updateRvData(bean: DataByParamBean) {
        val rv = mDataBind.rvOverview
        val list = bean.reviewList
        when (SmModuleChangeManager.getCurrentModule()?.type) {
            12 -> {
                bean.lookFamilyLookShop?.let {
                    // Passenger refresh covers the line chart and the age pie chart together,
                    // matching the two filters `HOME_PASSENGER` sets.
                    if (bean.partRefreshType == null || bean.partRefreshType == HOME_PASSENGER) {
                        it.lineChart?.let { lineChart ->
                            ChartUtil.setLineChartData(
                                mActivity,
                                mDataBind.layoutHome.mLinePN,
                                lineChart
                            )
                        }
                        //年龄分布
                        val pieChart = it?.pieChart
                        // Inside this block `bean` is the pie chart data, shadowing the response.
                        // `bean.legend` is therefore the pie's legend list.
                        pieChart?.let { bean ->
                            ChartUtil.setPieChartData(
                                mActivity,
                                mDataBind.layoutHome.mPieAge,
                                bean
                            )
                            setPieLegendData(
                                mDataBind.layoutHome.mPieAgeRv.adapter as PieLegendAdapter,
                                bean.legend
                            )
                        }
                    }
                    // `bean` here is still the response, since the pie block's shadowing ended. A
                    // `HOME_WARN` response touches only the warning bar chart.
                    if (bean.partRefreshType == null || bean.partRefreshType == HOME_WARN) {
                        //家庭预警统计
                        val barChart = it?.barChart
                        barChart?.let { bean ->
                            ChartUtil.setBarChartData(
                                mActivity,
                                mDataBind.layoutHome.mBarWarn,
                                bean
                            )
                        }
                    }
                }
                // Column count is applied after the charts, on every response, so switching
                // modules also switches the grid width.
                rv.layoutManager = GridLayoutManager(mActivity, 2)
            }
            22 -> {
                bean.village?.let {
                    // Country sections are keyed differently from home: `COUNTRY_WARN` drives only
                    // the line chart.
                    if (bean.partRefreshType == null || bean.partRefreshType == COUNTRY_WARN) {
                        it?.lineChart?.let { lineChart ->
                            ChartUtil.setLineChartData(
                                mActivity,
                                mDataBind.layoutCountry.mLinePN,
                                lineChart
                            )
                        }
                    }
                    // A `COUNTRY_PASSENGER` response refreshes the bar chart and both pie charts.
                    // Each pie updates its own legend list.
                    if (bean.partRefreshType == null || bean.partRefreshType == COUNTRY_PASSENGER) {
                        val barChart = it?.barChart
                        barChart?.let { bean ->
                            ChartUtil.setBarChartData(
                                mActivity,
                                mDataBind.layoutCountry.mCountryBar,
                                bean
                            )
                        }
                        it?.pieChartSex?.let { bean ->
                            ChartUtil.setPieChartData(
                                mActivity,
                                mDataBind.layoutCountry.mCountryPie2,
                                bean
                            )
                            setPieLegendData(
                                mDataBind.layoutCountry.mCountryPie2Rv.adapter as PieLegendAdapter,
                                bean.legend
                            )
                        }
                        val pieChartAge = it?.pieChartAge
                        pieChartAge?.let { bean ->
                            ChartUtil.setPieChartData(
                                mActivity,
                                mDataBind.layoutCountry.mCountryPie3,
                                bean
                            )

                            setPieLegendData(
                                mDataBind.layoutCountry.mCountryPie3Rv.adapter as PieLegendAdapter,
                                bean.legend
                            )
                        }
                    }
                }
                rv.layoutManager = GridLayoutManager(mActivity, 3)
            }
            31 -> {
                bean.kitchen?.let {
                    if (bean.partRefreshType == null || bean.partRefreshType == KITCHEN_WARN) {
                        it?.lineChart?.let { lineChart ->
                            ChartUtil.setLineChartData(
                                mActivity,
                                mDataBind.layoutKitchen.mLinePN,
                                lineChart
                            )
                        }
                    }
                    if (bean.partRefreshType == null || bean.partRefreshType == KITCHEN_WARN_TYPE) {
                        it?.pieChart?.let { bean ->
                            ChartUtil.setPieChartData(
                                mActivity,
                                mDataBind.layoutKitchen.mKitchenPie,
                                bean
                            )
                            setPieLegendData(
                                mDataBind.layoutKitchen.mKitchenPieRv.adapter as PieLegendAdapter,
                                bean.legend
                            )
                        }
                    }
                    // The kitchen bar chart has no radio filter of its own, so it is drawn only on
                    // a full refresh.
                    if (bean.partRefreshType == null) {
                        it?.barChart?.let { bean ->
                            ChartUtil.setBarChartData(
                                mActivity,
                                mDataBind.layoutKitchen.mBarDeviceNumber,
                                bean
                            )
                        }
                    }
                }
                rv.layoutManager = GridLayoutManager(mActivity, 3)
            }
        }

        // Runs after the `when`, whatever the module type. Partial refreshes therefore also
        // replace the overview list.
        mStaticAdapter?.setNewData(list)
    }

    /**
     * Legend chips wrap at four per row. Scrolling is disabled so the legend lays out as a static
     * block inside the page.
     */
    private fun initPieLegend(rv: RecyclerView) {
        rv.layoutManager = ChipsLayoutManager.newBuilder(mActivity)
            .setMaxViewsInRow(4)
            .setScrollingEnabled(false)
            .build()
        // A new adapter per legend view. `setPieLegendData` later swaps its data without replacing
        // the adapter.
        rv.adapter = PieLegendAdapter()
    }

    private fun setPieLegendData(adapter: PieLegendAdapter, legend: MutableList<PieLegendLabel>) {
        adapter.setNewData(legend)
    }

    private fun initRv() {
        mStaticAdapter = StatisReviewAdapter()
        // The initial two-column grid is later overridden per module by `updateRvData`.
        mDataBind.rvOverview.layoutManager = GridLayoutManager(mActivity, 2)
        mDataBind.rvOverview.adapter = mStaticAdapter
        // Adds 20 px spacing both horizontally and vertically between overview items. Because
        // `initRv` adds the decoration each time it runs, a second call would stack spacing.
        mDataBind.rvOverview.addItemDecoration(SpacingItemDecoration(20, 20));
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_staticstics
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun useEventbus(): Boolean {
        return true
    }

    override fun onNothingSelected() {
    }

    /**
     * Delivered on the main thread because it resets view-driving state and starts a query. It
     * clears any partial-refresh key so the new module gets a full refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: EBMsgEvent.OnChangeModule) {
        mPartialRefreshType = null
        mChartTrendWarningType = FILTER_RECENT
        mChartPieType = FILTER_RECENT
        mChartColumnarType = FILTER_RECENT
        lazyInit()
    }

    /**
     * Taken from the host activity's `ViewModelProvider`. The LiveData observed here is therefore
     * the same instance any other user of that activity's `RequestViewModel` sees.
     */
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(requireActivity()).get(RequestViewModel::class.java)
    }

    /**
     * No request is made without a current module or a user name. Modules of type 11 and shared
     * schemes are skipped by leaving the `let` early. The progress dialog is shown only when the
     * fragment is visible and the module id is non-empty, so a refresh while hidden runs without a
     * dialog. An empty id sends nothing.
     */
    fun queryModule() {
        SmModuleChangeManager.getCurrentModule()?.let {
            it.userName?.let { userName ->
                if ((it.type == 11) || (it.sharedScheme)) {
                    return@let
                }
                if (isVisible && !it.id.isNullOrEmpty())
                    mSFdialog?.showCustomProgrssDialog("")
                if (!it.id.isNullOrEmpty())
                    mRequstVm.dataByParam(
                        mPartialRefreshType,
                        it.id,
                        mChartTrendWarningType,
                        mChartPieType,
                        mChartColumnarType,
                        userName
                    )
            }
        }
    }


    fun initVm() {
        // Binds the whole response to the layout as `dataVo` before `updateRvData` redraws the
        // charts. Both paths close the progress dialog, so a failed request does not leave it
        // open.
        mRequstVm.mDataByParamSuccess?.observe(this) {
            mSFdialog?.dismiss()
            mDataBind.dataVo = it
            updateRvData(it)
        }
        mRequstVm.mDataByParamError?.observe(this) {
            mSFdialog?.dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): StatisticsFragment {
            // Arguments bundle is empty. The fragment reads its module from
            // `SmModuleChangeManager` rather than from arguments.
            val args = Bundle()
            val fragment = StatisticsFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Sent for charts outside the active partial refresh.
         */
        const val FILTER_NO = 0 //不 筛 选

        /**
         * Default for every chart after a reset, and the fallback for unrecognised radio ids.
         */
        const val FILTER_RECENT = 1

        const val FILTER_MONTH = 2 //月

        const val FILTER_YEAR = 3 //年

        /**
         * Partial-refresh keys are sent with the request and compared against `partRefreshType` in
         * the response to pick which charts redraw.
         */
        const val HOME_PASSENGER = "home_passenger" //家庭--客流统计

        const val HOME_WARN = "home_warn" //家庭--预警统计

        const val COUNTRY_WARN = "country_warn" //乡村--预警统计

        const val COUNTRY_PASSENGER = "country_passenger" //乡村--客流统计

        const val KITCHEN_WARN = "kitchen_warn" //厨房--预警统计

        const val KITCHEN_WARN_TYPE = "kitchen_warn_type" //厨房--预警类型
    }


    /**
     * Clicks caught by `doubleClick` are dropped before any handling.
     */
    override fun onClick(view: View) {
        if (doubleClick(view.id)) {
            return
        }
        val id: Int = view.id
        // Back finishes the host activity, but not when the fragment is detached or the activity
        // is already finishing.
        if (id == mDataBind.topTitle.ivBack.id) {
            if (activity == null) return
            if (requireActivity().isFinishing) {
                return
            }
            requireActivity().finish()
        } else if (id == mDataBind.topTitle.tvModuleName.id) {
            // Opens the module picker anchored to the title view. Choosing a module arrives back
            // as an `OnChangeModule` event.
            SmModuleChangeManager.show("StatisticsPage", mDataBind.topTitle.tvModuleName as View)
        }
    }

    /**
     * Updates the title and the binding's `moduleType` for the current module, then queries.
     * Nothing happens when no module is current.
     */
    private fun updateModuleData() {
        SmModuleChangeManager.getCurrentModule()?.let {
            mDataBind.topTitle.tvModuleName.text = it.name
            mDataBind.moduleType = it.type

            resetUI()
        }
    }

    override fun lazyInit() {
        // The radio selection runs before updateModuleData; any state the radio listeners left is
        // cleared so the query it triggers asks for all charts with recent data.
        initRadioButton()
        mPartialRefreshType = null
        mChartTrendWarningType = FILTER_RECENT
        mChartPieType = FILTER_RECENT
        mChartColumnarType = FILTER_RECENT
        updateModuleData()
    }

    /**
     * Closes the module picker before the view goes away, so it is not left anchored to a
     * destroyed title view.
     */
    override fun onDestroyView() {
        SmModuleChangeManager.dismiss()
        super.onDestroyView()
    }
}
