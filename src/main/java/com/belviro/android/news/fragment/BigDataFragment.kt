/*
 * Runs a data dashboard: on view creation it sets up three lists, registers observers on a
 * fragment-scoped RequestViewModel, fires its requests and builds a four-page tabbed chart pager.
 * Each request reports back through a success and an error LiveData, whose observers fill an
 * adapter, a chart or a binding field. Main-thread EventBus handlers change the date range, the
 * selected camera index, the address and camera type, or re-query devices after one is added. The
 * device list and mVideoIndex are shared by the warning-button checks, its click and the
 * CameraType handler. The date range is kept in starToDate and endToDate, in seconds, and getData
 * has to set it before the passenger-flow chart is requested.
 */
package com.belviro.android.news.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentBigDataBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.haibin.calendarview.Calendar
import com.belviro.android.circle.utils.DateUtils
import com.belviro.android.mall.activity.MallChangeAddressActivity
import com.belviro.android.news.activity.BigDataCalendarRangeActivity
import com.belviro.android.news.activity.WarningListActivity
import com.belviro.android.news.entity.BigDataCalendarRangeEvent
import com.belviro.android.news.entity.BigUserGenderChartBean
import com.belviro.android.news.entity.DataAnalyseBean
import com.belviro.android.news.entity.DataCommodityBean
import com.belviro.android.news.util.AccurateChartUtils
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.adapter.BigDataCommodityNameAdapter
import com.belviro.android.storemonitor.adapter.BigDataConnectAdapter
import com.belviro.android.storemonitor.adapter.BigDataFinancialAdapter
import com.belviro.android.storemonitor.adapter.Vp2FragmentAdapter
import com.belviro.android.storemonitor.bean.PieChartWrap
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.android.storemonitor.view.AddDevicesActivity
import com.belviro.android.storemonitor.view.VideoVPFragment
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.fragment.BaseFragment
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.kotlin.buscard.ui.NewSelfCardDetailActivitiy

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BigDataFragment : BaseDataBingFragment<FragmentBigDataBinding>() {
    /**
     * Last range received from the calendar event, passed back to BigDataCalendarRangeActivity so
     * it reopens on the previous choice; null until the first event arrives.
     */
    private var mStartCalendar: Calendar? = null
    private var mEndCalendar: Calendar? = null
    /**
     * Preset index from the range event: 0 is the last week, 1 the last month, 2 the last year and
     * 3 a custom range, as handled in onDataCalendarRangeEvent.
     */
    var selectPosition = 0
    private var mHelper: HmCCommonAdapterHelper? = null
    /**
     * The VideoVPFragment currently added to mCardView; setDeviceList removes it and makes a new
     * one on each device result.
     */
    var mVideoVP: VideoVPFragment? = null
    /**
     * Index into mBigDataVideoBeanList, set only by the VideoIndex event and starting at 0;
     * isShowWarning, the warning click and the CameraType handler all read the element at this
     * index.
     */
    private var mVideoIndex = 0
    /**
     * Range start and end sent to chartPassengerFlow, held in whole seconds after dividing
     * millisecond values by 1000.
     */
    var starToDate: Long = 0
    var endToDate: Long = 0

    /**
     * Replaced by each chart-analysis success; the pie chart is drawn from its
     * behaviorAnalyseVo.warnPieChart.
     */
    var mBigUserGenderChartBean = BigUserGenderChartBean()

    /**
     * Passed unchanged to SmModuleChangeManager.setData with each scheme-list result.
     */
    private var mModuleType: Int? = null
    /**
     * Empty bean bound in initView; the dataAnalyse success observer binds the returned bean in
     * its place.
     */
    private var mDataAnalyseBean = DataAnalyseBean()

    companion object {
        // Arguments are an empty Bundle, so the fragment needs no launch parameters.
        fun newInstance(): BigDataFragment {
            val args = Bundle()
            val fragment = BigDataFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_big_data
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout sends its click bindings to this fragment's onClick.
        mDataBind.userClickLisenter = this
        initRecyclerView()
        initVm()
        initViewPager2()
        mDataBind.mDataAnalyseBean = mDataAnalyseBean
    }

    override fun lazyInit() {

    }

    override fun useEventbus(): Boolean {
        return true
    }

    override fun onClick(view: View) {
        // When doubleClick reports a repeated tap on the same view id, the click is dropped.
        if (doubleClick(view.id)) {
            return
        }
        when (view.id) {
            //时间范围选择
            mDataBind.mCombinedChartChoice.id -> {
                BigDataCalendarRangeActivity.start(mActivity,
                    mStartCalendar,
                    mEndCalendar,
                    selectPosition)
            }
            //预警按钮
            mDataBind.warningBtn.id -> {
                // Sends the selected device's id, or its meariId when id is null, and whether it
                // is a warning type; the button is shown only after a non-empty device list passes
                // isShowWarning.
                WarningListActivity.start(mActivity,
                    mBigDataVideoBeanList[mVideoIndex].id ?: mBigDataVideoBeanList[mVideoIndex].meariId,
                    isShowWarning())
            }
            //添加摄像头前往
            mDataBind.tvCreateStore.id -> {
                AddDevicesActivity.start(mActivity, 1)
            }
            //切换地址
            mDataBind.localText.id -> {
                MallChangeAddressActivity.startForResultNotMall(mActivity as Activity?, 0)
            }

            else -> {

            }
        }
    }

    //是否显示摄像头预警按钮
    private fun isShowWarning(): Boolean {
        // True only for camera types 3, 5, 6 and 7; type 4, for example, gives false. It indexes
        // the list directly, so callers must make sure the list is not empty.
        return mBigDataVideoBeanList[mVideoIndex].type == 3
                || mBigDataVideoBeanList[mVideoIndex].type == 5
                || mBigDataVideoBeanList[mVideoIndex].type == 6
                || mBigDataVideoBeanList[mVideoIndex].type == 7
    }

    private fun initVm() {
        // Only the device-info success or error observer hides this popup, so the spinner stays
        // until that request returns.
        showLoadingPop("")
        mRequestViewModel.financialDataList() // 小程序金融数据
        mRequestViewModel.chartDataAnalyse() // 人群画像 饼状图
        mRequestViewModel.getDetailConnections("bbbbbbbb") // 名片大数据
        mRequestViewModel.storeEffectTopProductList() // 商品统计
        mRequestViewModel.dataAnalyse() // 客流分析
        mRequestViewModel.deviceInfo() //第一次查询
        mRequestViewModel.getSchemeList()

        // Must run before getChartPassengerFlow; otherwise the first chart request would send the
        // initial 0 to 0 range.
        getData()
        getChartPassengerFlow() // 客流量分析
        // 小程序金融数据
        mRequestViewModel.mFinancialDataListSuccess.observe(this) {
            mBigDataFinancialAdapter.setNewData(it)
        }
        mRequestViewModel.mFinancialDataListError.observe(this) {
        }
        // 人群画像饼状图
        mRequestViewModel.mChartDataAnalyseSuccess.observe(this) {
            mBigUserGenderChartBean = it
            AccurateChartUtils.setPieChartData(mActivity,
                mDataBind.mPieChart,
                mBigUserGenderChartBean.behaviorAnalyseVo.warnPieChart,
                false,
                4,
                true,
                true,
                true,
                true)

        }
        mRequestViewModel.mChartDataAnalyseError.observe(this) {
            // 请求失败时显示空饼图
            val pieChartWrap = PieChartWrap()
            AccurateChartUtils.setPieChartData(mActivity,
                mDataBind.mPieChart,
                pieChartWrap,
                true,
                4,
                false,
                true,
                true,
                true)

        }
//        名片大数据
        mRequestViewModel.mGetDetailConnectionsSuccess.observe(this) {
            mBigDataConnectAdapter.setNewData(it.selfCardList)
            mDataBind.cardTitle.text = "名片大数据(${it.mCount})"
        }
        mRequestViewModel.mGetDetailConnectionsError.observe(this) {
        }
        // 商品统计
        mRequestViewModel.mStoreEffectTopProductListSuccess.observe(this) {
            val dataCommodityBean = DataCommodityBean()
            // Puts an empty DataCommodityBean at index 0 of a copy of the received list so the
            // adapter's first row sits ahead of the returned products.
            val list = it.toMutableList()
            list.add(0, dataCommodityBean)
            mBigDataCommodityNameAdapter.setNewData(list)
        }
        mRequestViewModel.mStoreEffectTopProductListError.observe(this) {
        }
        // 客流分析 第一部分
        mRequestViewModel.mDataAnalyseSuccess.observe(this) {
            mDataBind.mDataAnalyseBean = it
        }
        mRequestViewModel.mDataAnalyseError.observe(this) {
        }
        // 设备信息
        mRequestViewModel.mDeviceInfoSuccess.observe(this) {
            hideLoadingPop()
            // Stored so later warning checks and the warning click read the current devices.
            mBigDataVideoBeanList = it
            setDeviceList(it.isNotEmpty())
            // The emptiness check comes first, so isShowWarning never indexes an empty list.
            if (it.isNotEmpty() && isShowWarning()) {
                mDataBind.warningBtn.visibility = View.VISIBLE
            } else {
                mDataBind.warningBtn.visibility = View.GONE
            }
        }
        mRequestViewModel.mDeviceInfoError.observe(this) {
            hideLoadingPop()
            // On failure the empty-store panel is shown in place of any video.
            setDeviceList(false)
            mDataBind.warningBtn.visibility = View.GONE
        }
        // 客流分析
        mRequestViewModel.mChartPassengerFlowSuccess.observe(this) {
            AccurateChartUtils.setCombinedData(mActivity, mDataBind.mCombinedChart, it.combinedChartWrap, false)
        }
        mRequestViewModel.mChartPassengerFlowError.observe(this) {
        }
        //场景开关接口
        mRequestViewModel?.getSchemeListSuccess?.observe(this) { sceneSwitchBean ->
            SmModuleChangeManager.setData(mModuleType, sceneSwitchBean)
        }
        mRequestViewModel?.getSchemeListError?.observe(this) {
        }
    }

    private fun setDeviceList(b: Boolean) {
        mDataBind.hasCamera = b
        // The old fragment is removed first, so the card holds one video fragment at most; both
        // transactions are queued with commit rather than run at once.
        mVideoVP?.let { childFragmentManager.beginTransaction().remove(it).commit() }
        if (b) {
            mDataBind.llNoStore.visibility = View.GONE
            mVideoVP = VideoVPFragment.newInstance("iot", "")
            childFragmentManager.beginTransaction()
                .add(mDataBind.mCardView.id, mVideoVP!!).commit()
        } else {
            mDataBind.llNoStore.visibility = View.VISIBLE
        }
    }

    private fun initRecyclerView() {
        // 小程序金融数据适配器
        mHelper = HmCCommonAdapterHelper.Builder(mActivity)
            .setRecyclerView(mDataBind.financialRv, LinearLayoutManager(mActivity))
            .setAdapter(mBigDataFinancialAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center)
            .build()
        //商品统计 适配器
        HmCCommonAdapterHelper.Builder(mActivity)
            .setRecyclerView(mDataBind.salesTopRv, LinearLayoutManager(mActivity))
            .setAdapter(mBigDataCommodityNameAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center)
            .build()
        //名片数据 适配器
        val layoutManager = LinearLayoutManager(mActivity)
        // Card data scrolls sideways, unlike the two vertical lists above.
        layoutManager.orientation = RecyclerView.HORIZONTAL
        HmCCommonAdapterHelper.Builder(mActivity)
            .setRecyclerView(mDataBind.cardDataRv, layoutManager)
            .setAdapter(mBigDataConnectAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center)
            .build()
        mBigDataConnectAdapter?.setOnItemClickListener { adapter, view, i ->
            if (RxViewUtils.isFastDoubleClick(i, 500)) {
                return@setOnItemClickListener
            }
            // Reads the tapped card from the adapter's data; the id and userName open that card's
            // detail screen.
            val item = mBigDataConnectAdapter?.data?.get(i)
            NewSelfCardDetailActivitiy.start(mActivity, item?.id, item?.userName)
        }
    }

    private fun initViewPager2() {
        // The page order here must match mTabList, because each tab takes its label from the same
        // position.
        mFragmentList.add(BigUserGenderChartFragment.newInstance())
        mFragmentList.add(BigUserGenderAgeChartFragment.newInstance())
        mFragmentList.add(BigTypeAnalysisChartFragment.newInstance())
        mFragmentList.add(BigUserFaceChartFragment.newInstance())
        mVp2FragmentAdapter.setNewData(mFragmentList)
        mDataBind.mViewPager2.adapter = mVp2FragmentAdapter
        // attach is called after the adapter is set, since TabLayoutMediator needs the pager's
        // adapter when it attaches.
        TabLayoutMediator(mDataBind.mTabLayout,
            mDataBind.mViewPager2) { tab: TabLayout.Tab, position: Int ->
            tab.text = mTabList[position]
        }.attach()

    }

    override fun onResume() {
        super.onResume()
    }

    private val mVp2FragmentAdapter: Vp2FragmentAdapter by lazy {
        // Pages are hosted by this fragment's child fragment manager and this fragment's lifecycle.
        Vp2FragmentAdapter(childFragmentManager, lifecycle)
    }
    /**
     * Four labels, one for each of the four pages added in initViewPager2.
     */
    private val mTabList =
        arrayListOf("用户性别占比", "年龄与性别", "用户类型分析", "用户人脸基本属性")
    private val mFragmentList: MutableList<BaseFragment> = ArrayList()
    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so every request and
     * observer shares one instance.
     */
    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    private val mBigDataFinancialAdapter: BigDataFinancialAdapter by lazy {
        BigDataFinancialAdapter()
    }
    private val mBigDataConnectAdapter: BigDataConnectAdapter by lazy {
        BigDataConnectAdapter()
    }
    private val mBigDataCommodityNameAdapter: BigDataCommodityNameAdapter by lazy {
        BigDataCommodityNameAdapter()
    }
    var mBigDataVideoBeanList: List<SMDeviceDto> = ArrayList()//接口获取初始数据

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCameraAddEvent(event: EventMsg.DeviceAddEvent) {
        // Re-querying devices makes the success observer rebuild the video fragment and recheck
        // the warning button.
        mRequestViewModel.deviceInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoIndex(event: BigDataCalendarRangeEvent.VideoIndex) {
        // Only stores the index; the warning button is updated the next time a device result or
        // CameraType event arrives.
        mVideoIndex = event.index
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetAddress(event: BigDataCalendarRangeEvent.GetAddress) {
        // Each field is optional: a name updates the label, and a URL re-requests card data with
        // it in place of the initial argument.
        event.lastName?.let {
            mDataBind.localText.text = it
        }
        event.addressUrl?.let {
            mRequestViewModel.getDetailConnections(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun CameraType(event: BigDataCalendarRangeEvent.CameraType) {
        // Writes the new type into the list entry at mVideoIndex, then re-runs the warning check
        // against it.
        mBigDataVideoBeanList[mVideoIndex].type = event.cameraType
        if (isShowWarning()) {
            mDataBind.warningBtn.visibility = View.VISIBLE
        } else {
            mDataBind.warningBtn.visibility = View.GONE
        }
    }

    //加载客流图表
    private fun getChartPassengerFlow() {
        mRequestViewModel.chartPassengerFlow(starToDate, endToDate)
    }

    //初始化近一周的起止时间
    private fun getData() {
        mDataBind.mCombinedChartChoice.text = "近一周"
        // Date.time is in milliseconds and integer division by 1000 drops the remainder, so 12,345
        // ms becomes 12 seconds.
        starToDate = (DateUtils.getDay(6, false)).time / 1000
        endToDate = DateUtils.getTimeMills() / 1000
    }

    /**
     * Text dates built from the event's calendars as year年month月day日; a null calendar makes the
     * parts read "null".
     */
    var starData: String = ""
    var endData: String = ""
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataCalendarRangeEvent(event: BigDataCalendarRangeEvent.DataCalendarRangeEvent) {
        mStartCalendar = event.startCalendar
        mEndCalendar = event.endCalendar
        selectPosition = event.data
        //更新选中条目
        var start = ""
        starData = "${event.startCalendar?.year}年${event.startCalendar?.month}月${event.startCalendar?.day}日"
        endData = "${event.endCalendar?.year}年${event.endCalendar?.month}月${event.endCalendar?.day}日"

        // A value outside 0 to 3 leaves the label blank and keeps the previous range, but the
        // chart is still re-requested.
        when (event.data) {
            0 -> {
                starToDate = DateUtils.getDay(6, false).time / 1000
                endToDate = DateUtils.getTimeMills() / 1000
                start = "近一周"
            }
            1 -> {
                starToDate = DateUtils.getDay(1, true).time / 1000
                endToDate = DateUtils.getTimeMills() / 1000
                start = "近一月"
            }
            2 -> {
                starToDate = DateUtils.getDay(11, true).time / 1000
                endToDate = DateUtils.getTimeMills() / 1000
                start = "近一年"
            }
            3 -> {
                // The custom range turns the text dates built above back into times with
                // DateUtils.getStringToDate, then into seconds.
                starToDate = DateUtils.getStringToDate(starData)/1000
                endToDate = DateUtils.getStringToDate(endData)/1000
                start = "自定义"
            }
        }
        mDataBind.mCombinedChartChoice.text = start
        // Every range event re-requests the passenger-flow chart, and its success observer redraws
        // the combined chart.
        getChartPassengerFlow()
    }


}
