/*
 * Shows one device's sensor readings in three linked lists: a top detail pager, a five-column
 * navigation grid and a bottom chart pager. initView reads the intent extras, sets up the lists
 * and the view-model observers, and then requests the device by id. A successful response stores
 * the device, builds five chart items that go to all three adapters, selects position 0, sizes the
 * pagers and requests daily statistics for the selected item. Tapping a grid cell moves all three
 * lists to that position. EventBus events either reload the device or close the screen.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityPmDetailBinding
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.sensor.EzEventMsg
import com.belviro.android.storemonitor.adapter.PMChartAdapter
import com.belviro.android.storemonitor.adapter.PMDetailAdapter
import com.belviro.android.storemonitor.adapter.PMNaviAdapter
import com.belviro.android.storemonitor.bean.PMChartVo
import com.belviro.android.storemonitor.bean.PMDeviceLogStatisticsVo
import com.belviro.android.storemonitor.bean.PMHistoryNaviVo
import com.belviro.android.storemonitor.bean.UpdataAddressEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.comm.EventMsg
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述  PM详情主页
 **/
class PmDetailActivity : BaseDataBindActivity<ActivityPmDetailBinding>() {

    /**
     * Read from the intent in initView. When it is null or empty, getDeviceDetail and
     * getDataStatics show a toast and finish the activity instead of sending a request.
     */
    private var mDeviceId: String? = null

    /**
     * Lazy, so the view model is first fetched in initVM. ViewModelProvider(this) gives back the
     * same instance for this activity across configuration changes.
     */
    private val mRequstVm: RequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }

    private val mDetailAdapter by lazy { PMDetailAdapter() }

    private val mNaviAdapter by lazy { PMNaviAdapter() }

    private val mChartAdapter by lazy { PMChartAdapter() }

    /**
     * Set only by the getDeviceSuccess observer and stays null until the first response. The
     * history and more buttons check it and show a toast while it is null.
     */
    private var mSMDeviceDetailDto: SMDeviceDetailDto? = null

    /**
     * Source of the reading strings in initRVData. When it is null, every item gets an empty
     * string.
     */
    private var mSensorDTO: SMDeviceDetailDto.SensorDTO? = null

    /**
     * Overwritten in initView from the DEVICE_SHOW_MORE extra, which defaults to true when absent.
     */
    private var isShowMore = true

    companion object {

        private const val KEY_PARAM = "param"

        /**
         * Puts no DEVICE_SHOW_MORE extra, so the more button stays visible because of the true
         * default.
         */
        fun start(context: Context, deviceId: String) {
            val starter: Intent = Intent(context, PmDetailActivity::class.java).apply {
                putExtra(KEY_PARAM, deviceId)
            }
            context.startActivity(starter)
        }

        const val DEVICE_SHOW_MORE = "more"

        /**
         * Pass false to hide the more button that opens the device detail screen.
         */
        fun start(context: Context, deviceId: String, isShowMore: Boolean) {
            context.startActivity(Intent(context, PmDetailActivity::class.java).apply {
                putExtra(KEY_PARAM, deviceId)
                putExtra(DEVICE_SHOW_MORE, isShowMore)
            })
        }
    }

    override fun useEventbus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pm_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Extras are read before the lists and observers are set up, and the device request comes
        // last, so its result always finds an observer.
        mDeviceId = intent.getStringExtra(KEY_PARAM)

        isShowMore = intent.getBooleanExtra(DEVICE_SHOW_MORE, true)

        mDataBind.ivMore.visibility =
            if (isShowMore) View.VISIBLE else View.GONE

        initRV()

        initVM()

        // One listener serves six views and dispatches on the clicked view's id.
        onClick(
            View.OnClickListener {
                when (it.id) {
                    mDataBind.ivBack.id -> finish()
                    mDataBind.ivHint.id -> {
                        mDataBind.isShowDialog = true
                    }
                    mDataBind.tvCheckHistory.id -> {
                        // Opening history needs both a device id and a loaded device. If the
                        // device's deviceType is null, -1 is passed.
                        if (mDeviceId.isNullOrEmpty()) {
                            ToastUtils.showShort("参数异常")
                            return@OnClickListener
                        }

                        if (null == mSMDeviceDetailDto) {
                            ToastUtils.showShort("获取设备信息")
                            return@OnClickListener
                        }
                        PmDetailHistoryActivity.start(
                            this,
                            mDeviceId ?: "",
                            mSMDeviceDetailDto?.deviceType ?: -1
                        )
                    }
                    mDataBind.ivMore.id -> {

                        if (mSMDeviceDetailDto == null) {
                            ToastUtils.showShort("获取设备信息")
                            return@OnClickListener
                        }

                        DeviceDetailRightActivity.start(this, mSMDeviceDetailDto)
                    }
                    // Tapping either the dialog body or its close icon hides the hint dialog.
                    mDataBind.llDialog.flContent.id
                    , mDataBind.llDialog.ivClose.id
                    -> mDataBind.isShowDialog = false
                }
            },
            mDataBind.ivBack,
            mDataBind.llDialog.flContent,
            mDataBind.llDialog.ivClose,
            mDataBind.tvCheckHistory,
            mDataBind.ivMore,
            mDataBind.ivHint
        )
        getDeviceDetail()
    }

    private fun initVM() {
        // Runs on every successful load, including reloads from EventBus events. Each run rebuilds
        // all three lists and resets the selection to the first item.
        mRequstVm.getDeviceSuccess.observe(this, Observer<SMDeviceDetailDto> {

                this.mSMDeviceDetailDto = it
                this.mSensorDTO = it.sensorDTO
                mDataBind.deviceVo = mSMDeviceDetailDto

            updateUI()
            initRVData()
        })

        // Any load error closes the screen, including errors on reloads.
        mRequstVm.getDeviceError.observe(this, Observer<ApiException> {
            finish()
        })
    }

    private fun updateUI() {
        mDataBind.tvTitle.text = mSMDeviceDetailDto?.name
    }

    private fun getDeviceDetail() {

        if (mDeviceId.isNullOrEmpty()) {
            ToastUtils.showShort("设备不存在")
            finish()
            return
        }

        mRequstVm.getDeviceById(mDeviceId ?: "")
    }

    /**
     * Sends one statistics request for one log type over the daily range. Several requests can be
     * in flight at once, each with its own LiveData pair.
     */
    private fun getDataStatics(logType: Int, quarter: Int) {

        if (mDeviceId.isNullOrEmpty()) {
            ToastUtils.showShort("设备不存在")
            finish()
            return
        }

        val sucessData = MutableLiveData<PMDeviceLogStatisticsVo>()
        val errorData = MutableLiveData<ApiException>()
        // A new LiveData is created per request and tied to this activity's lifecycle. The result
        // goes to the navi item that was current when the request was sent. logType decides the
        // field, so the temperature and humidity results for one item fill separate fields.
        val reqItem = mNaviAdapter.getCurrentItem()
        val reqPos = mNaviAdapter.getCurrentPos()
        sucessData.observe(this, Observer<PMDeviceLogStatisticsVo> {
            val curItem = reqItem
            curItem?.run {
                // The response's own logType picks the field it fills. Types that are neither
                // humidity nor temperature go to staistics.
                when (it.logType) {
                    PMDeviceLogStatisticsVo.LOGTYPE_HUMI -> humiStatis = it
                    PMDeviceLogStatisticsVo.LOGTYPE_TEMP -> tempStatis = it
                    else -> staistics = it
                }

                // Passes the item as a payload, so only the chart row at the position captured
                // when the request was sent is rebound.
                mChartAdapter.notifyItemChanged(reqPos, curItem)
            }
        })

        mRequstVm.deviceLogStatistics(
            mDeviceId ?: "",
            logType,
            quarter,
            sucessData,
            errorData
        )
    }

    private fun initRV() {

        // The top and bottom lists reject user scrolling, so only the scrollToPosition calls below
        // change their page.
        mDataBind.mRvTop.layoutManager = NotScrollLinearLayoutManager(this, this, RecyclerView.HORIZONTAL, false)

        mDataBind.mRvTop.adapter = mDetailAdapter

        //关闭item动画
        mDataBind.mRvTop.itemAnimator = null

        val pagerSnapHelper = PagerSnapHelper()

        pagerSnapHelper.attachToRecyclerView(mDataBind.mRvTop)


        // Five columns hold the five items built in initRVData in one row.
        val gridLayoutManager = GridLayoutManager(this, 5)

        mDataBind.mRvCenter.layoutManager = gridLayoutManager

        mDataBind.mRvCenter.adapter = mNaviAdapter

        mDataBind.mRvCenter.itemAnimator = null

        mNaviAdapter.mManager = gridLayoutManager

        mNaviAdapter.setOnItemClickListener { adapter, view, position ->

            updateCenterUI(position)
        }

        mDataBind.mRvBottom.layoutManager = NotScrollLinearLayoutManager(this, this, RecyclerView.HORIZONTAL, false)

        mDataBind.mRvBottom.adapter = mChartAdapter

        mDataBind.mRvBottom.itemAnimator = null

        mChartAdapter.type = PMChartAdapter.SOURCE_ITEM

        val pagerSnapHelperBottom = PagerSnapHelper()

        pagerSnapHelperBottom.attachToRecyclerView(mDataBind.mRvBottom)
    }

    private fun initRVData() {

        // The order here defines the shared positions 0 to 4 in all three adapters. The name "温湿度"
        // is checked later for heights and requests; the other names are mapped to log types by
        // getLogTypeByChartName.
        val listData = arrayListOf<PMChartVo>()

        listData.add(
            PMChartVo(
                "PM2.5",
                mSensorDTO?.PMTwoPointFive ?: ""
            )
        )

        listData.add(PMChartVo("VOC", mSensorDTO?.VOC ?: ""))

        listData.add(PMChartVo("甲醛", mSensorDTO?.formaldehyde ?: ""))

        listData.add(PMChartVo("Co2", mSensorDTO?.CO2 ?: ""))

        listData.add(
            PMChartVo(
                "温湿度",
                mSensorDTO?.temperature ?: "",
                mSensorDTO?.humidity ?: ""
            )
        )

        // The same list object is handed to all three adapters, so an index means the same reading
        // in each.
        mDetailAdapter.setNewData(listData)

        mNaviAdapter.setNewData(listData)

        mChartAdapter.setNewData(listData)

        firstCenter()
    }

    //第一次为中心坐标
    private fun firstCenter() {

        // Does the same as updateCenterUI(0).
        mNaviAdapter.setCurrentPos(0)

        mDetailAdapter.setCurrentPos(0)

        mChartAdapter.setCurrentPos(0)

        mDataBind.mRvTop.scrollToPosition(0)

        mDataBind.mRvBottom.scrollToPosition(0)

        mDataBind.mRvCenter.scrollToPosition(0)

        setRVHeight(0)

        getChartData()
    }

    //选择中心坐标
    private fun updateCenterUI(position: Int) {

        // Moves the selection in all three adapters first, because setRVHeight and getChartData
        // read the current item back from the adapters.
        mNaviAdapter.setCurrentPos(position)

        mDetailAdapter.setCurrentPos(position)

        mChartAdapter.setCurrentPos(position)

        mDataBind.mRvTop.scrollToPosition(position)

        mDataBind.mRvCenter.scrollToPosition(position)

        mDataBind.mRvBottom.scrollToPosition(position)

        setRVHeight(position)

        getChartData()
    }

    /**
     * Content height of a detail item, measured once and reused for every position. A value of 0
     * means it has not been measured yet.
     */
    private var mDetailHeight = 0

    /**
     * Content height of a chart item, with the same caching rule as mDetailHeight.
     */
    private var mBottomHeight = 0


    //设置recyclerview1和2的高度等于item的高度
    private fun setRVHeight(position: Int) {

        if (0 == mDetailHeight) {
            // post defers the measurement until mRvTop has laid out its children. If the item's
            // view is not there yet, mDetailHeight stays 0 and the next call tries again.
            mDataBind.mRvTop.post {

                val childAt = mDataBind.mRvTop.layoutManager?.findViewByPosition(position)

                childAt?.run {
                    mDetailHeight =
                        findViewById<View>(
                            R.id.clDetailContent
                        ).height

                    setDeteailHeight()
                }
            }
        } else {
            setDeteailHeight()
        }

        // Measured separately from the top list, so one height can be cached while the other is
        // still 0.
        if (0 == mBottomHeight) {

            mDataBind.mRvBottom.post {

                val childAt = mDataBind.mRvBottom.layoutManager?.findViewByPosition(position)

                childAt?.run {
                    mBottomHeight =
                        findViewById<View>(
                            R.id.clContent
                        ).height

                    setBottomHeight()
                }

            }
        } else {
            setBottomHeight()
        }
    }

    private fun setDeteailHeight() {
        // Reads the detail adapter's selection, while setBottomHeight reads the navigation
        // adapter's. Both are set to the same position before this runs.
        val curItem = mDetailAdapter.getCurrentItem()
        curItem?.run {
            val layoutParams = mDataBind.mRvTop.layoutParams
            // Integer math, for example 400 * 3 / 4 = 300, or 401 * 3 / 4 = 300 after truncation.
            val height = if ("温湿度" == chartName) mDetailHeight * 3 / 4 else mDetailHeight
            layoutParams.height = height
            mDataBind.mRvTop.layoutParams = layoutParams
        }
    }

    private fun setBottomHeight() {
        val curItem = mNaviAdapter.getCurrentItem()
        curItem?.run {
            val layoutParams = mDataBind.mRvBottom.layoutParams
            //温湿度曲线加倍
            val height = if ("温湿度" == chartName) mBottomHeight * 2 else mBottomHeight
            layoutParams.height = height
            mDataBind.mRvBottom.layoutParams = layoutParams
        }
    }

    private fun getChartData() {

        // Does nothing when no item is selected. The temperature and humidity item sends two
        // requests, temperature first, and their results fill separate fields of the same item.
        val curItem = mNaviAdapter.getCurrentItem()
        curItem?.run {
            if ("温湿度" == chartName) {
                getDataStatics(
                    PMDeviceLogStatisticsVo.LOGTYPE_TEMP,
                    PMHistoryNaviVo.QUARTER_DAY
                )
                getDataStatics(
                    PMDeviceLogStatisticsVo.LOGTYPE_HUMI,
                    PMHistoryNaviVo.QUARTER_DAY
                )
            } else {

                val type = PMDeviceLogStatisticsVo.getLogTypeByChartName(chartName)

                // A chart name with no log type shows a toast and sends no request.
                if (type == null) {
                    ToastUtils.showShort("参数异常")
                    return
                }
                getDataStatics(type, PMHistoryNaviVo.QUARTER_DAY)
            }
        }
    }

    /**
     * 描述  实现recyclerview不可横向滑动
     **/
    class NotScrollLinearLayoutManager(
        private val activity: PmDetailActivity,
        context: Context?,
        orientation: Int,
        reverseLayout: Boolean
    ) : LinearLayoutManager(context, orientation, reverseLayout) {

        /**
         * Reporting false stops swipes and flings from paging this list. scrollToPosition still
         * positions it.
         */
        override fun canScrollHorizontally(): Boolean {
            return false
        }
    }

    /**
     * 描述  实现recyclerview可滑动
     **/
    class ScrollLinearLayoutManager(
        private val activity: PmDetailActivity,
        context: Context?,
        orientation: Int,
        reverseLayout: Boolean
    ) : LinearLayoutManager(context, orientation, reverseLayout) {

        /**
         * Unlike NotScrollLinearLayoutManager, this allows horizontal scrolling, so user swipes
         * can page the list.
         */
        override fun canScrollHorizontally(): Boolean {
            return true
        }
    }

    /**
     *  用于接收修改信息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataAddress(event: UpdataAddressEvent) {
        // Reloads the device. The success observer then rebuilds the lists and returns to the
        // first item.
        getDeviceDetail()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updata(event: EventMsg.AddOrDeleteOrEditDeviceEvent) {
        // Any add, delete or edit of a device triggers the same full reload.
        getDeviceDetail()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteDevice(event: EzEventMsg.EzDeleteDeviceEvent) {
        // Closes the screen on every delete event. The event's contents are not checked.
        finish()
    }

}
