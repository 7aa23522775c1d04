/*
 * Shows one monitoring device's online status and its recent readings as three charts: a volume
 * line chart, a water level bar chart and a velocity line chart. initView reads the launch extras,
 * sets up the charts and asks RequestViewModel for the device detail, choosing the environment
 * call when the iot extra is set. When a detail arrives, initData's observers store it, set the
 * status badge and only then request the 12-hour log, so the measure fields used for each chart's
 * axis top are in place before any chart is drawn. Each log result replaces lineCharBean.mList12
 * and redraws all three charts, while EventBus events reload the detail or close the page.
 */
package com.belviro.android.news.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityMonitoringRadarBinding
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.belviro.android.common.entity.LineCharBean
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.news.entity.MonitorDeviceAddParam
import com.belviro.android.storemonitor.bean.BarChartWrap
import com.belviro.android.storemonitor.bean.LineChartWrap
import com.belviro.android.storemonitor.utils.ChartUtil
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.comm.EventMsg
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale
import kotlin.math.max

class MonitoringRadarActivity : BaseDataBindActivity<ActivityMonitoringRadarBinding>(), OnChartValueSelectedListener {
    /**
     * Launch extras, filled once in initView and passed on unchanged to the pages opened from the
     * click handler.
     */
    private var collectType: Int = 0
    private var isIot = false
    private var superAdmin = ""
    private var kqLayer = ""
    private var mId = ""
    private var isShowMore = true

    /**
     * Created on first use and scoped to this activity through ViewModelProvider, so initView's
     * request and initData's observers use the same instance.
     */
    val mRequstVm by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    /**
     * Holds the latest device detail; it starts as an empty object and is replaced by each detail
     * response. The chart builders read its volumeMeasure, levelMeasure and currentVelocityMeasure
     * as floors for the axis tops.
     */
    private var mMonitorDeviceAddParam: MonitorDeviceAddParam = MonitorDeviceAddParam()

    override fun initView(savedInstanceState: Bundle?) {
        // Kotlin's toString on a null String gives the text "null", so a missing extra becomes
        // "null" rather than an empty string.
        mId = intent.getStringExtra(RELATION_ID).toString()
        superAdmin = intent.getStringExtra(KEY_SUPERADMIN).toString()
        kqLayer = intent.getStringExtra(KEY_KQLAYER).toString()
        collectType = intent.getIntExtra(KEY_TYPE, 0)
        isShowMore = intent.getBooleanExtra(DEVICE_SHOW_MORE, true)


        mDataBind.mMore.visibility = if (isShowMore) View.VISIBLE else View.GONE

        //初始化BarChart
        ChartUtil.initBarChart(this, mDataBind.mBarWarn, this)
        isIot = intent.getBooleanExtra(KEY_IOT, false);
        //初始化LineChart
        ChartUtil.initLineChart(this, mDataBind.mLinePN,this)
        ChartUtil.initLineChart(this, mDataBind.mVelocityLinePN,this)
        initClick()
        // The two paths differ downstream: the environment detail also sets the title and loads
        // its log through enviDeviceListFlow12HLog, while the other loads it through
        // getListFlow12HLog.
        if (isIot) mRequstVm.enviDeviceDetail(mId) else mRequstVm.getDeviceDetail(mId)
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The list is stored before the three builders run, since each reads origin.mList12; the
        // detail's measures are already set because the log is only requested from a detail
        // observer.
        mRequstVm.mListFlow12HLogSuccess.observe(this) {
            hideLoadingPop()
            lineCharBean.mList12 = it.toMutableList();
            //折线图表
            mListFlow12HLog(lineCharBean)
            //水位
            mListFlowHLog(lineCharBean)
            mListVelocityFlow12HLog(lineCharBean)
        }
        mRequstVm.mListFlow12HLogError.observe(this){
            hideLoadingPop()
        }

        mRequstVm.mDeviceDetailSuccess.observe(this) {
            mMonitorDeviceAddParam = it
            // An online value of 0 shows the offline text; any other value counts as online.
            if (mMonitorDeviceAddParam.online==0){
                mDataBind.videoSwitchBg.setBackgroundResource(R.drawable.personal_ic_bg_eb3c3c);
                mDataBind.videoSwitchTv.text = "离线"
            }else{
                mDataBind.videoSwitchBg.setBackgroundResource(R.drawable.personal_ic_bg_35b11d);
                mDataBind.videoSwitchTv.text = "在线"
            }
            mRequstVm.getListFlow12HLog(0, 1, mId)
        }

        mRequstVm.mEnviDeviceDetailSuccess.observe(this) {
            mMonitorDeviceAddParam = it;
            mDataBind.mTitle.text=it.name
            if (mMonitorDeviceAddParam.online==0){
                mDataBind.videoSwitchBg.setBackgroundResource(R.drawable.personal_ic_bg_eb3c3c);
                mDataBind.videoSwitchTv.text = "离线"
            }else{
                mDataBind.videoSwitchBg.setBackgroundResource(R.drawable.personal_ic_bg_35b11d);
                mDataBind.videoSwitchTv.text = "在线"
            }
            mRequstVm.enviDeviceListFlow12HLog(mId)
        }
        mRequstVm.mDeviceDetailError.observe(this){
            hideLoadingPop()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_monitoring_radar;
    }

    private fun initClick(){
        // One listener serves all three buttons and branches on the view id.
        var listener= View.OnClickListener {
            when(it.id){
                //历史报警信息
                R.id.mHistory -> {
                    RadarHistoryActivity.start(this@MonitoringRadarActivity, mId,isIot);
                }
                R.id.mBack -> {
                    finish()
                }
                R.id.mMore->{
                    // IoT devices open WaterDeviceRightActivity with a DTO carrying just the id
                    // and a fixed waterType; others open DeviceDialogActivity with the launch
                    // extras and true as its last argument.
                    if (isIot){
                        var smDeviceDetailDto=SMDeviceDetailDto()
                        smDeviceDetailDto.id=mId;
                        smDeviceDetailDto.waterType=712
                        WaterDeviceRightActivity.start(this,smDeviceDetailDto)
                    }else{
                        DeviceDialogActivity.start(this@MonitoringRadarActivity,superAdmin,kqLayer,mId,collectType,true);
                    }
                }
            }
        }
        onClick(listener, mDataBind.mBack, mDataBind.mHistory, mDataBind.mMore)
    }

    /**
     * Both selection callbacks are empty, so tapping a chart value triggers nothing here; the
     * activity implements the listener so it can be handed to ChartUtil's init calls.
     */
    override fun onNothingSelected() {
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    /**
     * 显示流量折线图表
     */
    private fun mListFlow12HLog(origin: LineCharBean) {
        // Collects the ceiling of each positive volume; zero and negative volumes are plotted but
        // never raise the axis top.
        val levelList = mutableListOf<Int>()
        // With an empty list no new wrap is built, and the earlier origin.lineChart, if any, is
        // drawn again, so an empty response leaves the last chart in place.
        if (origin.mList12.isNotEmpty()) {
            val data = origin.mList12
            var lineChartWrap = LineChartWrap();

            data.forEachIndexed { index, p ->
                lineChartWrap.xList.add(p.time ?: "--")
                // X is the sample index, and the label list holds the time at that same index, or
                // "--" when it is absent.
                lineChartWrap.yValues.add(Entry(index.toFloat(), p.volume.toFloat(), ""))

                if (p.volume > 0f) levelList.add(roundUp(p.volume.toDouble()))
            }
            //计算出的最大值
            //左侧显示的最大值
            val yMax: Number
            // The axis top is the larger of the highest rounded-up positive volume and
            // volumeMeasure. For volumes 3.7 and 8.2 with volumeMeasure 5, levelList is [4, 9] and
            // the maximum is 9. With no positive volume, the top is 6.
            if (levelList.isNotEmpty()) {
                val calculateMax = findMax(levelList)
                yMax = if (calculateMax != Int.MIN_VALUE) {
                    if (calculateMax > mMonitorDeviceAddParam.volumeMeasure.toInt()) {
                        calculateMax
                    } else {
                        mMonitorDeviceAddParam.volumeMeasure
                    }
                } else {
                    mMonitorDeviceAddParam.volumeMeasure
                }
                // The top is not rounded here, so if volumeMeasure holds a fraction the axis top
                // keeps it.
                lineChartWrap.yAxisMaximum = yMax.toString().toFloat();
            } else {
                lineChartWrap.yAxisMaximum = 6f
            }
            origin.lineChart = lineChartWrap;
        }
        origin.lineChart?.let { ChartUtil.setLineChartData(this, mDataBind.mLinePN, it) }
    }

    /**
     * 显示流速折线图表
     */
    private fun mListVelocityFlow12HLog(origin: LineCharBean) {
        val levelList = mutableListOf<Int>()
        if (origin.mList12.isNotEmpty()) {
            val data = origin.mList12
            var lineChartWrap = LineChartWrap();

            data.forEachIndexed { index, p ->
                lineChartWrap.xList.add(p.time ?: "--")

                val value = p.currentVelocity.toFloat();
                // The index goes through mFormatNumber and back, so index 3 becomes "3.0" and then
                // 3.0f, the same x as index.toFloat().
                lineChartWrap.yValues.add(Entry(mFormatNumber(index.toDouble()).toFloat(), value, ""))

                if (p.currentVelocity > 0f) levelList.add(roundUp(p.currentVelocity))
            }
            //计算出的最大值
            //左侧显示的最大值
            val yMax: Number
            if (levelList.isNotEmpty()) {
                val calculateMax = findMax(levelList)
                yMax = if (calculateMax != Int.MIN_VALUE) {
                    // The measure is truncated only for this comparison. With a highest velocity
                    // of 1.4 and currentVelocityMeasure 2.3, levelList is [2], 2 is not above 2,
                    // so yMax is 2.3, which the rounding below turns into an axis top of 3.
                    if (calculateMax > mMonitorDeviceAddParam.currentVelocityMeasure.toInt()) {
                        calculateMax
                    } else {
                        mMonitorDeviceAddParam.currentVelocityMeasure
                    }
                } else {
                    mMonitorDeviceAddParam.currentVelocityMeasure
                }
                lineChartWrap.yAxisMaximum = roundUp(yMax.toString().toDouble()).toFloat();
            } else {
                lineChartWrap.yAxisMaximum = 6f
            }
            origin.lineVelocityChart = lineChartWrap;
        }
        origin.lineVelocityChart?.let { ChartUtil.setLineChartData(this, mDataBind.mVelocityLinePN, it) }
    }

    /**
     * Formats with one decimal place using a point as the decimal separator. For example, 3.0 becomes "3.0".
     */
    fun mFormatNumber(number: Double): String {
        // Locale.US keeps the point as separator, so callers can parse the result back with
        // toFloat whatever the device locale is.
        return String.format(Locale.US, "%.1f", number)
    }

    /**
     * Math.ceil rounds toward positive infinity, so 8.2 gives 9 and 3.0 stays 3; callers only pass
     * positive values.
     */
    private fun roundUp(number: Double): Int {
        return Math.ceil(number).toInt()
    }

    /**
     * Builds the water level bar chart the same way as the line charts: one bar per sample at its
     * index, and an axis top that is the larger of the highest rounded-up positive level and
     * levelMeasure, or 6 when no level is positive.
     */
    private fun mListFlowHLog(origin: LineCharBean) {
        val levelList = mutableListOf<Int>()

        if (origin.mList12.isNotEmpty()) {
            val data = origin.mList12
            var barChartWrap = BarChartWrap();

            data.forEachIndexed { index, p ->
                barChartWrap.list.add(p.time ?: "--")
                //默认保留一位小数
                barChartWrap.values.add(BarEntry(mFormatNumber(index.toDouble()).toFloat(), p.level.toFloat()))

                // For levels 0.0, 1.3 and 2.7, levelList is [2, 3]; with levelMeasure 4, 3 is not
                // above 4, so the axis top is 4.
                if (p.level > 0.00) levelList.add(roundUp(p.level));
            }
            //计算出的最大值
            //左侧显示的最大值
            val yMax: Number
            if (levelList.isNotEmpty()) {
                val calculateMax = findMax(levelList)
                yMax = if (calculateMax != Int.MIN_VALUE) {
                    if (calculateMax > mMonitorDeviceAddParam.levelMeasure.toInt()) {
                        calculateMax
                    } else {
                        mMonitorDeviceAddParam.levelMeasure
                    }
                } else {
                    mMonitorDeviceAddParam.levelMeasure
                }
                barChartWrap.yAxisMaximum = yMax.toString().toFloat();
            } else {
                barChartWrap.yAxisMaximum = 6f
            }
            origin.barChart = barChartWrap;
        }
        // As with the line charts, an empty log redraws whatever bar chart was built before.
        origin.barChart?.let { ChartUtil.setBarChartData(this, mDataBind.mBarWarn, it) }
    }

    /**
     * Scans linearly from the first element, so the list must not be empty; every caller checks
     * isNotEmpty first. For [4, 9, 2] it returns 9.
     */
    fun findMax(list: List<Int>): Int {
        var max = list[0]
        for (num in list) {
            if (num > max) {
                max = num
            }
        }
        return max
    }

    /**
     * Pairs the two lists by index and keeps the larger value of each pair; levels sets the
     * length, so volumes must be at least as long. Levels [2, 5] and volumes [3, 4] give [3, 5].
     */
    fun findMaxValues(levels: List<Int>, volumes: List<Int>): List<Int> {
        val maxValues = mutableListOf<Int>()
        for (i in levels.indices) {
            maxValues.add(max(levels[i], volumes[i]))
        }
        return maxValues
    }

    override fun useEventbus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMonitor(mEvent: EventMsg.onMonitor) {
        mRequstVm.getDeviceDetail(mId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: EventMsg.DeleteDeviceEvent) {
        // Any DeleteDeviceEvent closes this page after the 300 ms delay in delayAndClosePage.
        delayAndClosePage()
    }

    fun delayAndClosePage() {
        // Posting to the main looper runs finish on the UI thread after a 300 ms delay, whichever
        // thread calls this.
        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        }, 300)
    }

    //定义数据源
    var lineCharBean: LineCharBean = LineCharBean()

    fun getProjectCountByParam() {
    }

    companion object {

        @JvmStatic
        fun start(context: Context, superAdmin: String, kqLayer: String, id: String, collectType: Int) {
            val intent = Intent(context, MonitoringRadarActivity::class.java)
            intent.putExtra(KEY_SUPERADMIN, superAdmin)
            intent.putExtra(KEY_KQLAYER, kqLayer)
            intent.putExtra(RELATION_ID, id)
            intent.putExtra(KEY_TYPE, collectType)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, superAdmin: String, kqLayer: String, id: String, collectType: Int, isIot: Boolean) {
            val intent = Intent(context, MonitoringRadarActivity::class.java)
            intent.putExtra(KEY_SUPERADMIN, superAdmin)
            intent.putExtra(KEY_KQLAYER, kqLayer)
            intent.putExtra(RELATION_ID, id)
            intent.putExtra(KEY_TYPE, collectType)
            intent.putExtra(KEY_IOT, isIot)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, superAdmin: String, kqLayer: String, id: String, collectType: Int, isIot: Boolean, isShowMore: Boolean) {
            val intent = Intent(context, MonitoringRadarActivity::class.java)
            intent.putExtra(KEY_SUPERADMIN, superAdmin)
            intent.putExtra(KEY_KQLAYER, kqLayer)
            intent.putExtra(RELATION_ID, id)
            intent.putExtra(KEY_TYPE, collectType)
            intent.putExtra(KEY_IOT, isIot)
            intent.putExtra(DEVICE_SHOW_MORE, isShowMore)
            context.startActivity(intent)
        }

        private const val KEY_KQLAYER = "kqLayer"
        private const val KEY_SUPERADMIN = "superAdmin"
        private const val KEY_TYPE = "type"
        private const val KEY_IOT="iot"
        /**
         * Only these two keys are public; the other keys are used only inside this class.
         */
        const val RELATION_ID = "pointId"
        const val DEVICE_SHOW_MORE ="more"
    }


}
