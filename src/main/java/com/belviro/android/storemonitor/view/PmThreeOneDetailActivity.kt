/*
 * Shows one device's particulate and temperature/humidity readings, loaded by the device id passed
 * in the launching Intent. initView reads the extras, sets up three horizontal lists, observes the
 * view model and then requests the device. Each successful load builds four chart entries, gives
 * the same list to all three adapters and selects the first one. Picking an entry in the centre
 * grid moves all three lists to it, resizes the top and bottom lists, and requests day statistics,
 * whose results go into the selected entry. Bus events reload the device or close the screen.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityPmThreeOneDetailBinding
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.storemonitor.adapter.PMChartAdapter
import com.belviro.android.storemonitor.adapter.PMNaviAdapter
import com.belviro.android.storemonitor.adapter.PMThreeDetailAdapter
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

class PmThreeOneDetailActivity : BaseDataBindActivity<ActivityPmThreeOneDetailBinding>() {

    /**
     * Created lazily and scoped to this activity; its getDeviceSuccess and getDeviceError LiveData
     * feed initVM.
     */
    private val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }
    /**
     * Read from the KEY_PARAM extra; when it is null or empty, getDeviceDetail and getDataStatics
     * show a toast and finish.
     */
    private var mDeviceId: String? = null
    /**
     * Set only by the getDeviceSuccess observer; while it is null the history and more buttons
     * only show a toast.
     */
    private var mSMDeviceDetailDto: SMDeviceDetailDto? = null

    /**
     * 传感器数据
     */
    private var mSensorDTO: SMDeviceDetailDto.SensorDTO? = null

    /**
     * 是否显示更多按钮
     */
    private var isShowMore = true

    private val mChartAdapter: PMChartAdapter by lazy { PMChartAdapter() }
    private val mNaviAdapter: PMNaviAdapter by lazy { PMNaviAdapter() }
    private val mDetailAdapter: PMThreeDetailAdapter by lazy { PMThreeDetailAdapter() }

    /**
     * Height of clDetailContent, measured once from a laid-out top item; 0 means not yet measured,
     * and setRVHeight then measures it.
     */
    private var mDetailHeight: Int = 0

    /**
     * Height of clContent in the bottom list, with the same meaning for 0 as mDetailHeight.
     */
    private var mBottomHeight: Int = 0


    override fun initView(savedInstanceState: Bundle?) {
        mDeviceId = intent.getStringExtra(KEY_PARAM)

        // Defaults to true, so the one-argument start shows the more button.
        isShowMore = intent.getBooleanExtra(DEVICE_SHOW_MORE, true)

        mDataBind.ivMore.visibility = if (isShowMore) View.VISIBLE else View.GONE

        initRV()
        initVM()

        // One listener serves every view listed after it and branches on the clicked view's id.
        onClick(View.OnClickListener {
            when (it.id) {
                mDataBind.ivBack.id -> {
                    finish()
                }

                // Tapping the dialog's content area or its close icon hides the dialog through the
                // bound isShowDialog flag.
                mDataBind.llDialog.flContent.id, mDataBind.llDialog.ivClose.id -> {
                    mDataBind.isShowDialog = false
                }

                mDataBind.ivHint.id -> {
                    mDataBind.isShowDialog = true
                }

                mDataBind.tvCheckHistory.id -> {
                    if (mDeviceId.isNullOrEmpty()) {
                        ToastUtils.showShort("参数异常")
                        return@OnClickListener
                    }
                    if (mSMDeviceDetailDto == null) {
                        ToastUtils.showShort("获取设备信息")
                        return@OnClickListener
                    }
                    PmDetailHistoryActivity.start(
                        this@PmThreeOneDetailActivity,
                        mDeviceId ?: "",
                        mSMDeviceDetailDto?.deviceType ?: -1
                    )
                }

                mDataBind.ivMore.id -> {
                    if (mSMDeviceDetailDto == null) {
                        ToastUtils.showShort("获取设备信息")
                        return@OnClickListener
                    }
                    DeviceDetailRightActivity.start(
                        this@PmThreeOneDetailActivity,
                        mSMDeviceDetailDto
                    )
                }
            }
        }, mDataBind.ivBack, mDataBind.llDialog.flContent, mDataBind.llDialog.ivClose, mDataBind.tvCheckHistory, mDataBind.ivMore, mDataBind.ivHint)

        // Called after initVM has registered the observers that handle the response.
        getDeviceDetail()
    }

    private fun initVM() {
        // Runs on every successful load, including reloads from the event handlers, so each reload
        // rebuilds the lists and resets the selection to the first entry.
        mRequstVm.getDeviceSuccess.observe(this) {
            mSMDeviceDetailDto = it
            mSensorDTO = it.sensorDTO
            mDataBind.deviceVo = mSMDeviceDetailDto
            updateUI()
            initRVData()
        }

        // Any load error closes the screen, even on a reload after an edit event.
        mRequstVm.getDeviceError.observe(this) {
            finish()
        }
    }


    private fun updateUI() {
        //设置标题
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


    companion object {
        /**
         * Private, so other screens must go through start to set it.
         */
        private const val KEY_PARAM = "param"
        const val DEVICE_SHOW_MORE = "more"
        fun start(context: Context, deviceId: String) {
            val intent = Intent(context, PmThreeOneDetailActivity::class.java)
            intent.putExtra(KEY_PARAM, deviceId)
            context.startActivity(intent)
        }

        fun start(context: Context, deviceId: String, isShowMore: Boolean) {
            val intent = Intent(context, PmThreeOneDetailActivity::class.java)
            intent.putExtra(KEY_PARAM, deviceId)
            intent.putExtra(DEVICE_SHOW_MORE, isShowMore)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pm_three_one_detail
    }

    override fun useEventbus(): Boolean {
        return true
    }

    //=================================接口
    private fun getDataStatics(logType: Int, quarter: Int) {
        if (mDeviceId.isNullOrEmpty()) {
            ToastUtils.showShort("设备不存在")
            finish()
            return
        }
        // Each call observes its own fresh LiveData with this activity's lifecycle, so the two
        // requests issued for temperature/humidity get separate callbacks.
        val success = MutableLiveData<PMDeviceLogStatisticsVo>()
        val error = MutableLiveData<ApiException>()
        // The result is written into the item that was selected when the request was issued.
        val pmNavi = mNaviAdapter.getCurrentItem()
        val pos = mNaviAdapter.getCurrentPos()
        success.observe(this) {
            if (pmNavi != null) {
                // Temperature and humidity go into separate fields because the combined entry
                // sends both requests; any other log type goes into staistics.
                if (it.logType == PMDeviceLogStatisticsVo.LOGTYPE_HUMI) {
                    pmNavi.humiStatis = it
                } else if (it.logType == PMDeviceLogStatisticsVo.LOGTYPE_TEMP) {
                    pmNavi.tempStatis = it
                } else {
                    pmNavi.staistics = it
                }
                // Refreshes only the chart at the captured position, passing the entry as the
                // payload.
                mChartAdapter.notifyItemChanged(pos, pmNavi)
            }


        }
        mRequstVm.deviceLogStatistics(
            mDeviceId ?: "", logType, quarter, success, error
        )
    }


    //=================================初始化页面结束
    /**
     * ===============准备数据
     */
    private fun initRV() {
        // Four columns match the four entries built in initRVData, so all of them fit in one row.
        val manager = GridLayoutManager(this, 4)
        //初始化中间导航
        mDataBind.mRvCenter.layoutManager = manager
        mDataBind.mRvCenter.adapter = mNaviAdapter
        // With no item animator, notifyItemChanged redraws the item without a change animation.
        mDataBind.mRvCenter.itemAnimator = null
        mNaviAdapter.mManager = (manager)
        mNaviAdapter.setOnItemClickListener { _, _, position ->
            updateCenterUI(position)
        }


        //初始化上部内容
        mDataBind.mRvTop.layoutManager = NotScrollLinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        // This list cannot be swiped by the user and moves only through the scrollToPosition calls
        // in updateCenterUI and firstCenter.
        mDataBind.mRvTop.adapter = mDetailAdapter
        mDataBind.mRvTop.itemAnimator = null

        //初始化底部内容
        mDataBind.mRvBottom.layoutManager = NotScrollLinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        mDataBind.mRvBottom.adapter = mChartAdapter
        mDataBind.mRvBottom.itemAnimator = null
        mChartAdapter.type = PMChartAdapter.SOURCE_ITEM
        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(mDataBind.mRvBottom)
    }

    private fun initRVData() {
        // The order fixes the positions: 0 PM2.5, 1 PM10, 2 PM1.0, 3 temperature/humidity. Missing
        // sensor values become empty strings.
        val list = ArrayList<PMChartVo>()
        list.add(PMChartVo("PM2.5", mSensorDTO?.PMTwoPointFive ?: ""))
        list.add(PMChartVo("PM10", mSensorDTO?.pmTen ?: ""))
        list.add(PMChartVo("PM1.0", mSensorDTO?.pmOnePointZero ?: ""))
        list.add(
            PMChartVo(
                "温湿度",
                mSensorDTO?.temperature ?: "",
                mSensorDTO?.humidity ?: ""
            )
        )


        // All three adapters get the same list, so a position means the same entry in the grid,
        // the top list and the bottom list.
        mNaviAdapter.setNewData(list)
        mDetailAdapter.setNewData(list)
        mChartAdapter.setNewData(list)
        firstCenter()

    }

    /**
     * Same steps as updateCenterUI(0); runs after every load.
     */
    private fun firstCenter() {
        mNaviAdapter.setCurrentPos(0)
        mDetailAdapter.setCurrentPos(0)
        mChartAdapter.setCurrentPos(0)
        mDataBind.mRvTop.scrollToPosition(0)
        mDataBind.mRvBottom.scrollToPosition(0)
        mDataBind.mRvCenter.scrollToPosition(0)
        setRVHeight(0)
        getChartData()
    }

    private fun updateCenterUI(position: Int) {
        // Every adapter's current position must be set before setRVHeight and getChartData, which
        // read the current item.
        mNaviAdapter.setCurrentPos(position)
        mDetailAdapter.setCurrentPos(position)
        mChartAdapter.setCurrentPos(position)
        mDataBind.mRvTop.scrollToPosition(position)
        mDataBind.mRvCenter.scrollToPosition(position)
        mDataBind.mRvBottom.scrollToPosition(position)
        setRVHeight(position)
        getChartData()
    }


    private fun setRVHeight(position: Int) {
        // Measuring waits for post so the item has been laid out; if no view exists at that
        // position, the height stays 0 and the next selection tries again.
        if (mDetailHeight == 0) {
            mDataBind.mRvTop.post {
                val child = mDataBind.mRvTop.layoutManager?.findViewByPosition(position) ?: return@post
                // Measured once as the base height; later selections only scale it.
                mDetailHeight = child.findViewById<View>(R.id.clDetailContent).height
                setDeteailHeight()
            }
        } else {
            setDeteailHeight()
        }

        if (mBottomHeight == 0) {
            mDataBind.mRvBottom.post {
                val child = mDataBind.mRvBottom.layoutManager?.findViewByPosition(position) ?: return@post
                mBottomHeight =
                    child.findViewById<View>(R.id.clContent).height
                setBottomHeight()
            }
        } else {
            setBottomHeight()
        }

    }

    private fun setDeteailHeight() {
        // Reads the item that setCurrentPos just selected.
        val pmDetail = mDetailAdapter.getCurrentItem()
        if (pmDetail != null) {
            val layoutPamrs = mDataBind.mRvTop.layoutParams
            layoutPamrs.height =
                if ("温湿度" == pmDetail.chartName) mDetailHeight * 3 / 4 else mDetailHeight

            mDataBind.mRvTop.layoutParams = layoutPamrs
        }
    }

    private fun setBottomHeight() {
        val pmNavi = mNaviAdapter.getCurrentItem()
        if (pmNavi != null) {
            val layoutPamrs = mDataBind.mRvBottom.layoutParams
            layoutPamrs.height =
                if ("温湿度" == pmNavi.chartName) mBottomHeight * 2 + 20 else mBottomHeight

            mDataBind.mRvBottom.layoutParams = layoutPamrs
        }
    }


    /**
     * =============获取当前item数据
     */
    private fun getChartData() {
        // Nothing is requested when no entry is selected.
        val item = mNaviAdapter.getCurrentItem()

        if (item != null) {
            if ("温湿度" == item.chartName) {
                // Two requests; each response is stored in its own field by the getDataStatics
                // callback.
                getDataStatics(PMDeviceLogStatisticsVo.LOGTYPE_TEMP, PMHistoryNaviVo.QUARTER_DAY)
                getDataStatics(PMDeviceLogStatisticsVo.LOGTYPE_HUMI, PMHistoryNaviVo.QUARTER_DAY)
            } else {
                // Returns null for a chart name it does not map; the user sees a toast and no
                // request is sent.
                val structure = PMDeviceLogStatisticsVo.getLogTypeByChartName(item.chartName)
                if (structure == null) {
                    ToastUtils.showShort("参数异常")
                    return
                }
                getDataStatics(structure, PMHistoryNaviVo.QUARTER_DAY)
            }
        }
    }

    /**
     * Reloads the device, which also resets the selection to the first entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataAddress(event: UpdataAddressEvent) {
        getDeviceDetail()
    }

    //修改设备
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updata(event: EventMsg.AddOrDeleteOrEditDeviceEvent) {
        getDeviceDetail()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteDevice(event: EventMsg.DeleteDeviceEvent) {
        // Closes on any DeleteDeviceEvent; the event's contents are not read.
        finish()
    }

    inner class NotScrollLinearLayoutManager(
        context: Context, orientation: Int, reverseLayout: Boolean
    ) : LinearLayoutManager(context, orientation, reverseLayout) {
        /**
         * Blocks swiping by the user only; scrollToPosition still moves the list.
         */
        override fun canScrollHorizontally(): Boolean {
            return false
        }
    }
}
