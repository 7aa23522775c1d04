/*
 * Shows project counts and a free-time bar chart for one scope (team, department or user) and one
 * date range, using mProjectMainVo as the shared query state. The date-range radio group, the date
 * pickers, pull-to-refresh and the EventBus handlers all change that state and then call getData.
 * getData either clears the custom dates or waits until both are chosen, then asks
 * ProjectMainViewModel.listProjectCount for data. The LiveData observer binds the result, sets a
 * default scope after the first result, and calls fillChart. fillChart sizes the bars from the
 * chart area measured at layout time. Tapping a bar shows a popup centred over it, and the popup
 * and other views open list screens with the current query.
 */
package com.belviro.collect_library.oa_system.view

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.databinding.HmCFragmentProjectBinding
import com.belviro.collect_library.oa_system.SpaceDecoration
import com.belviro.collect_library.oa_system.adapter.ChartAdapter
import com.belviro.collect_library.oa_system.entity.ChartData
import com.belviro.collect_library.oa_system.entity.EbProjectMain
import com.belviro.collect_library.oa_system.entity.OaStructEntity
import com.belviro.collect_library.oa_system.entity.OaUserEntity
import com.belviro.collect_library.oa_system.entity.ProjectCountDto
import com.belviro.collect_library.oa_system.entity.ProjectMainData
import com.belviro.collect_library.oa_system.entity.TeamOrganizational
import com.belviro.collect_library.oa_system.entity.UpDataTiDetailEvent
import com.belviro.collect_library.oa_system.vm.ProjectMainViewModel
import java.util.ArrayList
import java.util.Calendar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 项目主页
 */
class ProjectMainFragment : BaseDataBingFragment<HmCFragmentProjectBinding>() {
    /**
     * Created in initVm and null before that, so every call goes through ?. and is silently
     * skipped if initVm has not run.
     */
    private var projectMainViewModel: ProjectMainViewModel? = null

    /**
     * Holds the query (type, dates, team/org/user ids) and the chart axis values y1..y5 and step;
     * it is bound to the layout as pmData.
     */
    var mProjectMainVo = ProjectMainData()
    var mProjectCountDto = ProjectCountDto()

    /**
     * Set only by the global layout listener; until the first layout both are 0, which gives
     * fillChart a zero spacing base and an itemHeight of 0.
     */
    var mAreaWidth = 0
    var mAreaHeight = 0
    /**
     * Last seen top of the chart area; the size is re-read only when this changes.
     */
    var firstTop = 0
    var mSpaceItemDecoration: SpaceDecoration? = null
    var mChartAdapter: ChartAdapter? = null

    //是否是第一次查询,OA默认查询,首次不设置任何参数
    var mIsFirstCount = true
    /**
     * Filled from the structure-selection event and passed back to CompanyStrcutActivity so that
     * screen opens at the current selection.
     */
    var mSelectedItem: OaStructEntity? = null
    var mPath: ArrayList<OaStructEntity>? = null
    var mCurrentChilds: ArrayList<OaStructEntity>? = null
    var mPopWidth:Int = 0

    override fun getLayoutId(): Int {
        return R.layout.hm_c_fragment_project
    }

    /**
     * Order matters: initVm must run before the final getData, because getProjectCountByParam
     * sends nothing while projectMainViewModel is null.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.initStr = "- -"
        // Fires on every layout pass of the view tree, not just once.
        mDataBind.mChartArea.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val rect = Rect()
                    mDataBind.mChartArea.getGlobalVisibleRect(rect)
                    Log.e("area", rect.top.toString() + "-" + rect.left + "-" + rect.right + "-" + rect.bottom)
                    if (firstTop == rect.top) {
                        return
                    }
                    firstTop = rect.top
                    mAreaWidth = mDataBind.mChartArea.width
                    mAreaHeight = mDataBind.mChartArea.height
                }
            })
        // Distance in pixels the user must pull before a refresh fires.
        mDataBind.mSRefresh.setDistanceToTriggerSync(400)
        mDataBind.mSRefresh.setOnRefreshListener {
            // The refresh spinner is cleared at once; getProjectCountByParam shows its own loading
            // popup instead.
            mDataBind.mSRefresh.isRefreshing = false
            getData()
        }
        initRv()
        val listener = View.OnClickListener { v ->
            when (v.id) {
                R.id.mCompany -> {//架构
                    activity?.let { CompanyStrcutActivity.start(it, mSelectedItem, mPath, mCurrentChilds) }
                }
                //点击进入其中一种的列表
                R.id.mClGoing ,R.id.mClGoingLate,R.id.mClCompleteEarly,R.id.mClUnCheck->{
                    activity?.let {
                        // Each of the four status views must carry a numeric String tag; a missing
                        // or non-numeric tag throws here.
                        val type = v.tag as String
                        ProjectListActivity.start(it, Integer.parseInt(type), mProjectMainVo )
                    }
                }
                //点击空闲记录进入列表
                R.id.tvCheckERecord->{
                    //校验自定义日期时间段的日期和时间
                    if (mProjectMainVo.type == 4) {
                        if (mProjectMainVo.startDateTime.isNullOrEmpty() || mProjectMainVo.endDateTime.isNullOrEmpty()) {
                            ToastUtils.showShort("请先选择日期")
                            return@OnClickListener
                        }
                    }
                    // Only type, dates and the three ids are copied, so the list screen gets none
                    // of the chart fields.
                    val groupIdleRecordVo = ProjectMainData()
                    groupIdleRecordVo.type = mProjectMainVo.type
                    groupIdleRecordVo.startDateTime = mProjectMainVo.startDateTime
                    groupIdleRecordVo.endDateTime = mProjectMainVo.endDateTime
                    groupIdleRecordVo.oaUserId = mProjectMainVo.oaUserId
                    groupIdleRecordVo.teamId = mProjectMainVo.teamId
                    groupIdleRecordVo.orgId = mProjectMainVo.orgId
                    activity?.let { GroupIdleRecordActivity.start(it, groupIdleRecordVo) }
                }
                //点击空闲记录进入弹框
                R.id.rlPop->{
                    val item = mDataBind.selectItem
                    if (item != null) {
                        val groupIdleRecordVo = ProjectMainData()
                        groupIdleRecordVo.type = mProjectMainVo.type
                        groupIdleRecordVo.startDateTime = mProjectMainVo.startDateTime
                        groupIdleRecordVo.endDateTime = mProjectMainVo.endDateTime
                        // USER sets only the user id and ORG only the org id; any other resultType
                        // sends just the type and dates.
                        if (item.resultType == "USER") {// 人员
                            groupIdleRecordVo.oaUserId = item.markId
                        } else if (item.resultType == "ORG") {// 部门
                            groupIdleRecordVo.orgId = item.markId
                        }
                        activity?.let { GroupIdleRecordActivity.start(it, groupIdleRecordVo) }
                    }
                }
                //点击开始时间
                R.id.mTvStartDate->{
                    showTimePicker(true)
                }
                //点击结束时间
                R.id.mTvEndDate->{
                    showTimePicker(false)
                }
            }
        }
        onClick(listener, mDataBind.mCompany, mDataBind.mGLProjectCount, mDataBind.rlPop,
            mDataBind.mTvStartDate, mDataBind.mTvEndDate, mDataBind.mClGoing,mDataBind.mClGoingLate,
            mDataBind.mClCompleteEarly,mDataBind.tvCheckERecord,mDataBind.mClUnCheck)

        //1:近一月;2近一季度;3:近一年;4:自定义时间段;5所有
        mDataBind.mRgDateRange.setOnCheckedChangeListener { group, checkedId ->
            var type = -1
            // An id not listed here leaves type at -1, which is still stored and queried.
            if (checkedId == R.id.mTvDefaultAll) {
                type = 5
            } else if (checkedId == R.id.mTvMonth) {
                type = 1
            } else if (checkedId == R.id.mTvQuarter) {
                type = 2
            } else if (checkedId == R.id.mTvYear) {
                type = 3
            } else if (checkedId == R.id.mTvCustom) {
                type = 4
            }
            // Choosing 4 makes getData read the date tags, so no query is sent until both dates
            // are picked.
            mProjectMainVo.type = type
            getData()
        }
        initVm()
        getData()
    }

    private fun initVm() {
        projectMainViewModel  = ViewModelProvider(this).get(ProjectMainViewModel::class.java)
        projectMainViewModel?.let {
            // Both observers use the fragment as lifecycle owner and hide the loading popup shown
            // by getProjectCountByParam.
            it.projectCountData?.observe(this, androidx.lifecycle.Observer { result ->
                hideLoadingPop()
                // isInit is false once data has arrived; it is set true while loading, on error,
                // and when the custom range is incomplete.
                mDataBind.isInit = false
                mProjectCountDto = result
                mDataBind.pCountData = mProjectCountDto
                // The default scope is set after the first result but no new query is sent, so it
                // first applies on the next getData. For example, orgType 2 keeps only teamId; any
                // orgType other than 0, 1 or 2 leaves all three ids null.
                if (mIsFirstCount) {
                    mIsFirstCount = false
                    //设置默认查询界面组织架构
                    mProjectMainVo.teamId = null
                    mProjectMainVo.orgId = null
                    mProjectMainVo.oaUserId = null
                    when (result.orgType) {
                        2 -> // 团队主管，团队主管ID
                            mProjectMainVo.teamId = result.teamId
                        1 -> { // 部门主管, 团队主管ID，部门主管ID
                            mProjectMainVo.teamId = result.teamId
                            mProjectMainVo.orgId = result.orgId
                            mProjectMainVo.oaUserId = result.userId
                        }
                        0 -> { // 普通工作者, 团队主管ID，部门主管ID
                            mProjectMainVo.teamId = result.teamId
                            mProjectMainVo.orgId = result.orgId
                        }
                    }
                }
                fillChart()
            })
            it.pCError?.observe(this,androidx.lifecycle.Observer { result->
                hideLoadingPop()
                mDataBind.isInit = true
            })
        }
    }

    //加载可用Chart的数据
    private fun fillChart() {
        val wrapper = mProjectCountDto.oaFreeTimeStaticsResultWrapper
        if (wrapper != null) {
            // Axis labels are 1..5 times step, and the top value step*range must cover the largest
            // day.
            val maxDayFreeTime = wrapper.maxDayFreeTime
            //每列bar代表的时间
            val step =
                if (maxDayFreeTime <= mProjectMainVo.range) 1 else (maxDayFreeTime / mProjectMainVo.range).toInt() + 1
            mProjectMainVo.y1 = (1 * step).toString()
            mProjectMainVo.y2 = (2 * step).toString()
            mProjectMainVo.y3 = (3 * step).toString()
            mProjectMainVo.y4 = (4 * step).toString()
            mProjectMainVo.y5 = (5 * step).toString()
            mProjectMainVo.step = step
            mDataBind.pmData = mProjectMainVo
            val staticResults: List<ChartData>? = wrapper.staticResults
            if (staticResults == null || staticResults.isEmpty()) {
                resetChart()
            } else {
                // Bars are 32dp wide. With fewer than five bars, the leftover width is split into
                // n+1 equal gaps; otherwise the gap is sized for five and the rest scroll. For
                // example, width 1080, 32dp = 96px, 3 bars: (1080-288)/4 = 198.
                val spaceX = if (staticResults.size < 5) {
                    (mAreaWidth - staticResults.size * SizeUtils.dp2px(32f)) / (staticResults.size + 1)
                } else {
                    (mAreaWidth - SizeUtils.dp2px(32f) * 5) / (5 + 1)
                }
                if (mSpaceItemDecoration == null) {
                    mSpaceItemDecoration = SpaceDecoration(spaceX)
                } else {
                    // The old decoration is removed before a new one is added, so only one copy of
                    // the offsets is applied.
                    mDataBind.mRvData.removeItemDecoration(mSpaceItemDecoration!!)
                    mSpaceItemDecoration = SpaceDecoration(spaceX)
                }
                mDataBind.mRvData.addItemDecoration(mSpaceItemDecoration!!)
                // Pixels per unit of time: the axis top (step*range) maps to the full area height.
                // For example, height 600, step 5, range 5 gives 24px per unit, using integer
                // division.
                val step2 = mProjectMainVo.step
                //每个bar的高度
                val itemHeight = mAreaHeight / (step2 * mProjectMainVo.range)

                // The height is set before setNewData so the new bars are bound with it.
                mChartAdapter?.itemHeight = itemHeight
                mChartAdapter?.setNewData(staticResults)
            }
        } else {
            resetChart()
        }
    }

    /**
     * Sets up a horizontal bar list whose scroll hides the popup and whose item taps place it.
     */
    private fun initRv() {
        mDataBind.mRvData.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        mChartAdapter = ChartAdapter()
        mDataBind.mRvData.adapter = mChartAdapter
        mDataBind.mRvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The popup position comes from the bar's on-screen rect, so any scroll would
                // leave it misplaced.
                mDataBind.rlPop.visibility = View.GONE
            }
        })
        //Bar的点击事件
        mChartAdapter?.setOnItemClickListener { _, view, position ->
            mDataBind.rlPop.visibility = View.VISIBLE
            val item = mChartAdapter!!.data[position] as ChartData
            mDataBind.selectItem = item
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            Log.e("item", rect.top.toString() + "-" + rect.left + "-" + rect.right + "-" + rect.bottom)
            val lp = mDataBind.rlPop.layoutParams as ConstraintLayout.LayoutParams
            // post waits until the newly visible popup has been laid out, so its width is known.
            // For example, a bar from 100 to 196 with a 200px popup gives 148-100 = 48.
            mDataBind.rlPop.post {
                //弹框水平居中显示在点击的bar上
                mPopWidth = mDataBind.rlPop.width
                lp.leftMargin = (rect.right + rect.left) / 2 - mPopWidth / 2
                mDataBind.rlPop.layoutParams = lp
            }
            mChartAdapter?.setSelect(position)
        }
    }


    //根据查询参数获取数据
    fun getData() {
        if (mProjectMainVo.type == 4) { //获取自定义日期的查询数据
            getDataByDateRange()
        } else {
            mProjectMainVo.startDateTime = null
            mProjectMainVo.endDateTime = null
            getProjectCountByParam()
        }
    }

    //获取自定义时间的查询数据
    private fun getDataByDateRange() {
        //开始和结束日期全选中的时候去查询
        mProjectMainVo.startDateTime = mDataBind.mTvStartDate.tag?.toString()
        mProjectMainVo.endDateTime = mDataBind.mTvEndDate.tag?.toString()
        if (mProjectMainVo.startDateTime.isNullOrEmpty() || mProjectMainVo.endDateTime.isNullOrEmpty()) {
            // With an incomplete range no request is sent; the placeholder and an empty chart are
            // shown.
            mDataBind.isInit = true
            resetChart()
        } else {
            getProjectCountByParam()
        }
    }

    //图表显示的是空白
    fun resetChart() {
        mChartAdapter?.setNewData(null)
        mChartAdapter?.initOldPos()
    }

    //加载空闲时间数据
    fun getProjectCountByParam() {
        showLoadingPop("数据查询中...")
        mDataBind.isInit = true
        mDataBind.rlPop.visibility = View.GONE
        mChartAdapter?.initOldPos()
        projectMainViewModel?.listProjectCount(mProjectMainVo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnSelectSubjectCateEvent(event: EbProjectMain.SelectedStructItem) {
        mSelectedItem = event.structItem
        mPath=event.path
        mCurrentChilds=event.currentChilds
        if (mSelectedItem == null) {
            mProjectMainVo.teamId = null
            mProjectMainVo.orgId = null
            mProjectMainVo.oaUserId = null
        }
        if (mSelectedItem != null) {
            val structItem: OaStructEntity?
            when (mSelectedItem!!.itemType) {
                1 -> { // 人员
                    structItem = mSelectedItem as OaUserEntity
                    mProjectMainVo.teamId = structItem.teamId
                    mProjectMainVo.orgId = structItem.teamOrgId
                    mProjectMainVo.oaUserId = structItem.id
                }
                2 -> { // 部门或团队
                    structItem = mSelectedItem as TeamOrganizational
                    mProjectMainVo.teamId = structItem.teamId
                    mProjectMainVo.orgId = structItem.id
                    mProjectMainVo.oaUserId = null // 只要是点击了部门或团队、就认为没有具体的zhiyuan
                }
            }
        }
        getData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnUpdateEvent(event: EbProjectMain.CreateProOrTaskEvent) {
        // Only type 0 triggers a reload; other event types are ignored.
        if (event.type == 0) {
            getData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun UpDataTiDetailEvent(event: UpDataTiDetailEvent) {
        getData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reviceWorkNotice(event: EventMsg.ReviceWorkNotice) {
        getData()
    }

    /**
     * The picker shows only year, month and day. The start is stored at 00:00:00 and the end at
     * 23:59:59, so the range covers whole days. The date is kept in both the view text and the
     * tag.
     */
    fun showTimePicker(isStartDate: Boolean) {
        val currentDate = Calendar.getInstance()
        val pickerView = TimePickerBuilder(mActivity) { date, v ->
            //这里得到结束时间的日期，需要和结束时间进行比较
            val c = Calendar.getInstance()
            c.time = date
            val formatDate = getFormatDate(c)
            val format = TimeUtils.date2String(date, "yyyy-MM-dd")
            if (isStartDate) {
                mDataBind.mTvStartDate.text = formatDate
                //这里设置datetime
                val data = "$format 00:00:00"
                mProjectMainVo.startDateTime = data
                mDataBind.mTvStartDate.tag = data
            } else {
                mDataBind.mTvEndDate.text = formatDate
                //这里设置datetime
                val data = "$format 23:59:59"
                mProjectMainVo.endDateTime = data
                mDataBind.mTvEndDate.tag = data
            }
            // The texts are zero-padded yyyy-MM-dd, so string order equals date order; equal dates
            // pass. 请选择 is the text meaning no date is chosen.
            val startV = mDataBind.mTvStartDate.text.toString()
            val endV = mDataBind.mTvEndDate.text.toString()
            //根据起始时间的日期进行比较，如果符合条件则设置
            if (!startV.equals("请选择") && !endV.equals("请选择") && startV.compareTo(endV) > 0) {
                ToastUtils.showShort("结束时间必须大于开始时间")
                // On a conflict only the date just picked is cleared; the other one is kept.
                if (isStartDate) {
                    mDataBind.mTvStartDate.text = "请选择"
                    mProjectMainVo.startDateTime = null
                    mDataBind.mTvStartDate.tag = null
                } else {
                    mDataBind.mTvEndDate.text = "请选择"
                    mProjectMainVo.endDateTime = null
                    mDataBind.mTvEndDate.tag = null
                }
            }
            //开始和结束日期全选中的时候去查询
            getDataByDateRange()
        }
            .setDate(currentDate)
            .setDividerColor(Color.DKGRAY)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .setBackgroundId(-0x78000000).build()
        pickerView.show()
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1. Month and day get a leading zero, so month index
     * 2 and day 7 give yyyy-03-07.
     */
    fun getFormatDate(c: Calendar): String {
        var formatDate = ""
        val year = c[Calendar.YEAR]
        val mouth = c[Calendar.MONTH] + 1
        val day = c[Calendar.DATE]
        formatDate += year.toString() + "-"
        formatDate = if (mouth < 10) formatDate + "0" else formatDate
        formatDate += mouth.toString() + "-"
        formatDate = if (day < 10) formatDate + "0" else formatDate
        formatDate += day
        return formatDate
    }

    companion object {
        @JvmStatic
        fun newInstance(): ProjectMainFragment {
            val fragment = ProjectMainFragment()
            // Arguments are an empty bundle; the fragment reads nothing from them.
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun lazyInit() {}
    override fun useEventbus(): Boolean =true
}
