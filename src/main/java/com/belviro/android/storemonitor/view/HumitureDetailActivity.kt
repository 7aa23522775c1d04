/*
 * Shows one sensor device's temperature and humidity readings along with its day statistics.
 * initView reads the device id from the intent, sets up the chart list and view-model observers,
 * and then requests the device detail. Each successful detail response fills the title, position
 * and reading views. It then rebuilds a one-item chart list, which triggers statistics requests
 * for temperature and humidity. Each statistics result is stored into the current chart item, and
 * position 0 is rebound. Event-bus events either re-fetch the detail or close the page.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityHumitureDetailBinding
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.sensor.EzEventMsg
import com.belviro.android.storemonitor.adapter.PMChartAdapter
import com.belviro.android.storemonitor.bean.PMChartVo
import com.belviro.android.storemonitor.bean.PMDeviceLogStatisticsVo
import com.belviro.android.storemonitor.bean.PMHistoryNaviVo
import com.belviro.android.storemonitor.bean.PMListVo
import com.belviro.android.storemonitor.bean.UpdataAddressEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.comm.EventMsg
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 温湿度详情
 */
class HumitureDetailActivity : BaseDataBindActivity<ActivityHumitureDetailBinding>() {
    /**
     * Read once from the KEY_PARAM extra in initView. When it is null or empty, getDeviceDetail
     * shows a toast and finishes the page.
     */
    private var mDeviceId: String? = null
    /**
     * Stays null until the first getDeviceSuccess delivery. Until then, the history and more
     * clicks only show a toast.
     */
    private var mSMDeviceDetailDto: SMDeviceDetailDto? = null
    private var mSensorDTO: SMDeviceDetailDto.SensorDTO? = null
    private val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }
    private val mChartAdapter: PMChartAdapter by lazy { PMChartAdapter() }

    companion object {
        private const val KEY_PARAM = "param"
        /**
         * The extra is read with a default of true, so the first start overload, which never sets
         * it, shows the more button.
         */
        const val DEVICE_SHOW_MORE = "more" // 是否显示更多按钮

        fun start(context: Context, deviceId: String) {
            val intent = Intent(context, HumitureDetailActivity::class.java)
            intent.putExtra(KEY_PARAM, deviceId)
            context.startActivity(intent)
        }
        fun start(context: Context, deviceId: String, isShowMore: Boolean) {
            val intent = Intent(context, HumitureDetailActivity::class.java)
            intent.putExtra(KEY_PARAM, deviceId)
            intent.putExtra(DEVICE_SHOW_MORE, isShowMore)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_humiture_detail
    }

    override fun useEventbus(): Boolean {
        return true
    }

    private var isShowMore = true

    override fun initView(savedInstanceState: Bundle?) {
        mDeviceId = intent.getStringExtra(KEY_PARAM)
        isShowMore = intent.getBooleanExtra(DEVICE_SHOW_MORE, true)

        // GONE rather than INVISIBLE, so the hidden more button takes up no space in the header.
        mDataBind.ivMore.visibility = if (isShowMore) {
            View.VISIBLE
        } else {
            View.GONE
        }

        initRV()

        // The observers are registered here, before getDeviceDetail at the end of initView sends
        // the request.
        initVM()

        val listener = View.OnClickListener { v ->
            when (v.id) {
                mDataBind.ivBack.id -> {
                    finish()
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
                    // If deviceType is null, -1 is passed to the history page.
                    PmDetailHistoryActivity.start(this, mDeviceId ?: "", mSMDeviceDetailDto?.deviceType ?: -1)
                }
                mDataBind.ivMore.id -> {
                    if(mSMDeviceDetailDto == null) {
                        ToastUtils.showShort("获取设备信息")
                        return@OnClickListener
                    }
                    DeviceDetailRightActivity.start(this, mSMDeviceDetailDto)
                }
            }
        }
        onClick(listener, mDataBind.ivBack, mDataBind.tvCheckHistory, mDataBind.ivMore)

        getDeviceDetail()
    }

    private fun initVM() {
        // Runs on every detail response, including re-fetches caused by the event subscribers
        // below. Each run refreshes the views and rebuilds the chart item, which asks for new
        // statistics.
        mRequstVm.getDeviceSuccess.observe(this) {
            mSMDeviceDetailDto = it
            mSensorDTO = it.sensorDTO
            mDataBind.deviceVo = mSMDeviceDetailDto

            updateUI()
            initRVData()
        }
        // Any detail failure closes the page.
        mRequstVm.getDeviceError.observe(this) {
            finish()
        }
    }

    private fun updateUI() {
        mDataBind.tvTitle.text = mSMDeviceDetailDto?.name
        // The flag is true when positionName is null or empty, and in that case the position view
        // is hidden.
        var isVisible = mSMDeviceDetailDto?.positionName.isNullOrEmpty()
        // positionName
        mDataBind.mPostionName.visibility = if (isVisible) {
            View.GONE
        } else {
            View.VISIBLE
        }
        mDataBind.mPostionName.text = mSMDeviceDetailDto?.positionName

        // A null temperature becomes "-1" only for the background and icon lookups. The text below
        // checks the raw value, so null shows "--". An empty string is not replaced, so the
        // lookups get "" and the text still shows "--".
        val temp = mSensorDTO?.temperature ?: "-1"
        val tempBgRes = PMListVo.getHumiBgRes("温度", temp)
        mDataBind.humitureDetail.findViewById<LinearLayout>(R.id.llTemp).background = tempBgRes
        
        val tempRes = PMListVo.getHumiRes("温度", temp)
        mDataBind.humitureDetail.findViewById<ImageView>(R.id.ivTemp).setImageResource(tempRes)
        // For example, a temperature of "23.5" is shown as "23.5" followed by the suffix that
        // getSuffix returns for the temperature chart name.
        val tempStr = if (mSensorDTO?.temperature.isNullOrEmpty()) {
            "--"
        } else {
            "${mSensorDTO?.temperature}${PMChartVo.getSuffix("温度")}"
        }
        mDataBind.humitureDetail.findViewById<TextView>(R.id.tvTempValue).text = tempStr

        // Works the same way as the temperature block: "-1" for the lookups when the value is
        // null, and "--" text when it is null or empty.
        val humi = mSensorDTO?.humidity ?: "-1"
        val humiBgRes = PMListVo.getHumiBgRes("湿度", humi)
        mDataBind.humitureDetail.findViewById<LinearLayout>(R.id.llHumi).background = humiBgRes
        val humiRes = PMListVo.getHumiRes("湿度", humi)
        mDataBind.humitureDetail.findViewById<ImageView>(R.id.ivHumi).setImageResource(humiRes)
        val humiStr = if (mSensorDTO?.humidity.isNullOrEmpty()) {
            "--"
        } else {
            "${mSensorDTO?.humidity}${PMChartVo.getSuffix("湿度")}"
        }
        mDataBind.humitureDetail.findViewById<TextView>(R.id.tvHumiValue).text = humiStr

    }

    private fun getDeviceDetail() {
        if (mDeviceId.isNullOrEmpty()) {
            ToastUtils.showShort("设备不存在")
            finish()
        }
        mRequstVm.getDeviceById(mDeviceId ?: "")
    }

    private fun getDataStatics(logType: Int, quarter: Int) {
        if (mDeviceId.isNullOrEmpty()) {
            ToastUtils.showShort("设备不存在")
            finish()
        }
        // A new LiveData pair is made for each call, and the success observer is tied to this
        // activity's lifecycle. Calling this twice gives two independent observers.
        val success = MutableLiveData<PMDeviceLogStatisticsVo>()
        val error = MutableLiveData<ApiException>()
        success.observe(this) {
            // The result goes into whichever item is current when the response arrives. The chart
            // list holds one item, so both the temperature and humidity results land on it.
            val data = mChartAdapter.getCurrentItem()
            if (data != null) {
                // The logType carried by the response picks the field, so the two concurrent
                // responses can arrive in either order.
                when (it.logType) {
                    PMDeviceLogStatisticsVo.LOGTYPE_HUMI -> {
                        data.humiStatis = it
                    }
                    PMDeviceLogStatisticsVo.LOGTYPE_TEMP -> {
                        data.tempStatis = it
                    }
                    else -> {
                        // 其他类型
                        data.staistics = it
                    }
                }
                // Position 0 is fixed because initRVData always supplies exactly one item. The
                // item itself is passed as the change payload.
                mChartAdapter.notifyItemChanged(0, data)
            }
        }
        mRequstVm.deviceLogStatistics(mDeviceId ?: "", logType, quarter, success, error)
    }

    private fun initRV() {
        // Horizontal scrolling is refused, so the user cannot swipe between chart pages. The
        // PagerSnapHelper still snaps the list to whole pages.
        mDataBind.mRvBottom.layoutManager =
            NotScrollLinearLayoutManager(this, this, LinearLayoutManager.HORIZONTAL, false)

        mDataBind.mRvBottom.adapter = mChartAdapter
        // With no item animator, the rebinds of position 0 after each statistics response have no
        // change animation.
        mDataBind.mRvBottom.itemAnimator = null
        mChartAdapter.type = PMChartAdapter.SOURCE_ITEM
        PagerSnapHelper().attachToRecyclerView(mDataBind.mRvBottom)
    }

    private fun initRVData() {
        val data  = ArrayList<PMChartVo>()
        // A single combined item holding the current readings. A null temperature or humidity
        // becomes an empty string here.
        data.add(PMChartVo("温湿度",  mSensorDTO?.temperature ?: "", mSensorDTO?.humidity ?: ""))
        mChartAdapter.setNewData(data)
        // getChartData reads the current item, so the position must be set before it is called.
        mChartAdapter.setCurrentPos(0)

        getChartData()

    }


    // 获取图表数据
    private fun getChartData() {
        val data = mChartAdapter.getCurrentItem()
        if (data != null) {
            // 温湿度图表同时获取温度和湿度统计
            if ("温湿度" == data.chartName) {
                // The combined chart sends two day-range requests, one for temperature and one for
                // humidity. They fill tempStatis and humiStatis on the same item.
                getDataStatics(PMDeviceLogStatisticsVo.LOGTYPE_TEMP, PMHistoryNaviVo.QUARTER_DAY)
                getDataStatics(PMDeviceLogStatisticsVo.LOGTYPE_HUMI, PMHistoryNaviVo.QUARTER_DAY)
            } else {
                // Any other chart name is mapped to a log type. A name with no mapping shows a
                // toast, and no request is made.
                val logType =
                    PMDeviceLogStatisticsVo.getLogTypeByChartName(data.chartName)
                if (logType == null) {
                    ToastUtils.showShort("参数异常")
                    return
                }
                getDataStatics(logType, PMHistoryNaviVo.QUARTER_DAY)
            }
        }
    }

    /**
     * An address change re-fetches the detail, so the position name and readings are redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataAddress(event: UpdataAddressEvent) {
        getDeviceDetail()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updata(event: EventMsg.AddOrDeleteOrEditDeviceEvent) {
        // 设备编辑完成 重新获取设备详情（名称、位置）
        getDeviceDetail()
    }
    /**
     * Closes the page when the event bus reports that a device was deleted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteDevice(event: EzEventMsg.EzDeleteDeviceEvent) {
        // 设备删除成功，退出页面
        finish()
    }

    class NotScrollLinearLayoutManager(
        private val activity: HumitureDetailActivity,
        context: Context,
        orientation: Int,
        reverseLayout: Boolean
    ) : LinearLayoutManager(context, orientation, reverseLayout) {

        /**
         * With false here, user drags across the horizontal chart list do not scroll it.
         */
        override fun canScrollHorizontally(): Boolean {
            // 禁用水平滚动
            return false
        }
    }
}
