/*
 * Shows one monitoring device in one of two layouts, picked by the type extra: for 721 the
 * weather-station branch, otherwise the soil-moisture branch. The screen has a two-column grid of
 * current readings and a line chart of one metric's 12-hour log. initView reads the extras, picks
 * the default metric code and sends two RequestViewModel requests. The observers registered in
 * initData fill the grid (setWeatherStationData or setSoilMoistureStationData) and the chart
 * (mListFlow12HLog). Tapping a grid item requests a new log and switches mCode, the shared state
 * that decides which field of each log bean is plotted. A DeleteDeviceEvent closes the page after
 * a short delay.
 */
package com.belviro.android.news.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityWeatherStationBinding
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.belviro.android.common.entity.LineCharBean
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.news.adapter.WaterStationAdapter
import com.belviro.android.news.entity.MonitorDeviceAddParam
import com.belviro.android.news.entity.WaterStationBean
import com.belviro.android.storemonitor.bean.LineChartWrap
import com.belviro.android.storemonitor.utils.ChartUtil
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WeatherStationActivity : BaseDataBindActivity<ActivityWeatherStationBinding>(),
    OnChartValueSelectedListener {

    /**
     * Intent extra keys and launch helpers; initView reads the same keys back, so a key renamed
     * here must also be renamed there.
     */
    companion object {
        const val DEVICE_ID = "deviceId"
        const val DEVICE_SHOW_MORE = "more"
        const val DEVICE_TYPE = "type"
        @JvmStatic
        fun start(context: Context, deviceId: String, type: Int) {
            val intent = Intent(context, WeatherStationActivity::class.java)
            intent.putExtra(DEVICE_ID, deviceId)
            intent.putExtra(DEVICE_TYPE, type)
            context.startActivity(intent)
        }
        @JvmStatic
        fun start(context: Context, deviceId: String, type: Int, isShowMore: Boolean) {
            val intent = Intent(context, WeatherStationActivity::class.java)
            intent.putExtra(DEVICE_ID, deviceId)
            intent.putExtra(DEVICE_TYPE, type)
            intent.putExtra(DEVICE_SHOW_MORE, isShowMore)
            context.startActivity(intent)
        }
    }
    /**
     * Metric code whose history is charted. mListFlow12HLog uses it to choose which bean field
     * becomes the plotted volume, and it is passed on to WeatherHistoryActivity.
     */
    private var mCode = 0
    /**
     * Device type from the intent; 721 selects the weather-station branch in initView, initData
     * and the bodyLayout1 click, and any other value selects the soil branch.
     */
    private var type = 0
    private var deviceId: String = ""
    /**
     * Chart title handed to WeatherHistoryActivity; rebuilt as "name(unit)" whenever a grid item
     * is tapped.
     */
    private var strTitle = ""
    private var isShowMore: Boolean = true
    /**
     * Created on first use. initRv attaches it to the grid, and both station-data methods replace
     * its contents wholesale with setNewData.
     */
    private val mMonitoringInfoWaterAdapter: WaterStationAdapter by lazy {
        WaterStationAdapter()
    }

    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this).get(
            RequestViewModel::class.java
        )
    }
    /**
     * Keeps the latest 12-hour list and the chart built from it. An empty new list clears
     * lineChart and the chart view.
     */
    var lineCharBean: LineCharBean = LineCharBean()

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is absent, toString on the null String? gives the text "null", which is
        // then sent as the device id.
        deviceId = intent.getStringExtra(DEVICE_ID).toString()
        isShowMore = intent.getBooleanExtra(DEVICE_SHOW_MORE, true)
        mDataBind.mMore.visibility = if (isShowMore) View.VISIBLE else View.GONE
        type = intent.getIntExtra(DEVICE_TYPE, 0)
        // The chart is set up before any data arrives, with this activity as its value-selection
        // listener (both callbacks are empty).
        ChartUtil.initLineChart(this, mDataBind.mLinePN, this)
        initRv()
        // Picks the default metric for the chart and its labels; the same mCode is sent in the
        // first 12-hour request just below.
        when (type) {
            721 -> {//自动气象站
                mCode = 72101
                strTitle = "风速（m/s）"
                mDataBind.mTitle.text = "自动气象站"
                mDataBind.textView31.text = "风速历史数据监测(m/s)"
            }
            else -> {
                mCode = 72202
                strTitle = "土壤湿度%RH"
                mDataBind.mTitle.text = "土壤墒情站"
                mDataBind.textView31.text = "土壤湿度历史数据监测(%RH)"
            }
        }
        // Both requests are answered through the LiveData observers registered in initData.
        mRequestViewModel.listWeatherOrSoil12HLog(deviceId, mCode.toString())
        mRequestViewModel.enviDeviceDetail(deviceId)
        initClick()
    }

    override fun onResume() {
        super.onResume()
        // Requests the device detail again each time the activity resumes, so the grid values and
        // title refresh after returning from another screen.
        mRequestViewModel.enviDeviceDetail(deviceId)

    }
    private fun initClick() {
        // 操作执行
        val clickListener = View.OnClickListener {
            when (it?.id) {
                R.id.bodyLayout1 -> {
                    // The last argument to WeatherHistoryActivity is 0 for type 721 and 1 for
                    // every other type.
                    val isWeatherStation = type == 721

                    WeatherHistoryActivity.start(
                        this,
                        deviceId,
                        strTitle,
                        mCode,
                        if (isWeatherStation) 0 else 1
                    )
                }

                R.id.mBack -> {
                    this.finish()
                }

                R.id.mMore -> {
                    // Only id and waterType are filled in on the DTO passed to
                    // WaterDeviceRightActivity.
                    val smDeviceDetailDto = SMDeviceDetailDto()
                    smDeviceDetailDto.id = deviceId
                    smDeviceDetailDto.waterType = this.type

                    WaterDeviceRightActivity.start(this, smDeviceDetailDto);

                }
            }
        }
        // Hands the listener and the back, more and history views to the base onClick helper.
        onClick(
            clickListener,
            mDataBind.mBack,
            mDataBind.mMore,
            mDataBind.bodyLayout1,
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Runs for each detail response. The device name overwrites the fixed title set in
        // initView. The site label is only ever made visible here, never hidden again.
        mRequestViewModel.mEnviDeviceDetailSuccess.observe(this) {
            mDataBind.mTitle.text = it.name
            if (!it.positionName.isNullOrEmpty()) {
                mDataBind.mSite.text = it.positionName
                mDataBind.mSite.visibility = View.VISIBLE
            }
            // Chooses the formatter by the launch type, not by which DTO in the response is
            // non-null.
            if (this.type == 721) {
                setWeatherStationData(it)
            } else {
                setSoilMoistureStationData(it)
            }
        }

        mRequestViewModel.mListWeatherOrSoil12HLogSuccess.observe(this) {
            // Copies the response into the shared LineCharBean before rebuilding the chart from
            // it.
            lineCharBean.mListWeather12 = it.toMutableList()
            mListFlow12HLog(lineCharBean)
        }
    }
    /**
     * Rebuilds the chart from origin.mListWeather12. Each bean's volume is taken from the field
     * that matches mCode. Each point's x is its list index and its x label is bean.time. The
     * y-axis top is rounded up from the largest positive value. An empty list clears the chart
     * instead.
     */
    private fun mListFlow12HLog(origin: LineCharBean) {
        // Collects only positive volumes, truncated to Int, for the y-axis maximum.
        var mListValue = ArrayList<Int>()
        if (origin.mListWeather12.size > 0) {
            val mListWeather12 = origin.mListWeather12

            val lineChartWrap = LineChartWrap()
            // 设置各轴最小值 最大值
            for ((index, bean) in mListWeather12.withIndex()) {
                // Weather codes are matched first; every other code falls through to the soil
                // codes. A code listed in neither leaves bean.volume at whatever value it already
                // had.
                when (mCode) {
                    72101 -> {
                        bean.volume = bean.windSpeed
                    }
                    72102 -> {
                        bean.volume = bean.windDirection
                    }
                    72103 -> {
                        bean.volume = bean.temperature
                    }
                    72104 -> {
                        bean.volume = bean.humidity
                    }
                    72105 -> {
                        bean.volume = bean.illuminance
                    }
                    72106 -> {
                        bean.volume = bean.atmos
                    }
                    72107 -> {
                        bean.volume = bean.rainfall
                    }
                    72108 -> {
                        bean.volume = bean.photoelectricity
                    }
                    else -> {
                        when (mCode) {
                            72201 -> {
                                bean.volume = bean.soilTemperature
                            }
                            72202 -> {
                                bean.volume = bean.soilHumidity
                            }
                            72203 -> {
                                bean.volume = bean.conductivity
                            }
                            72204 -> {
                                bean.volume = bean.ph
                            }
                            72205 -> {
                                bean.volume = bean.n
                            }
                            72206 -> {
                                bean.volume = bean.p
                            }
                            72207 -> {
                                bean.volume = bean.k
                            }
                        }
                    }
                }
                // Index i of xList labels the point at x = i, so both lists must stay in the same
                // order.
                lineChartWrap.xList.add(bean.time ?: "--")
                lineChartWrap.yValues.add(
                    Entry(
                        index.toFloat(),
                        bean.volume.toFloat(),
                        if (mCode == 72102) bean.windDirectionMean else ""
                    )
                )
                if (bean.volume > 0) {
                    mListValue.add(bean.volume.toInt())
                }
            }
            // Rounds up to the next multiple of 10 with integer division: max 37 gives 37/10 = 3,
            // (3+1)*10 = 40f; max exactly 40 gives 50f. A volume of 0.5 passes the > 0 check,
            // truncates to 0 and gives 10f.
            if (mListValue.size > 0) {
                val max = mListValue.max()!!
                lineChartWrap.yAxisMaximum = (max / 10 + 1) * 10.toFloat()
            } else {
                // When no volume is positive (all zero or negative), the axis top is fixed at 6.
                lineChartWrap.yAxisMaximum = 6.toFloat()
            }
            origin.lineChart = lineChartWrap
        } else {
            origin.lineChart = null
            mDataBind.mLinePN.clear()
        }
        // Only a non-empty list leaves lineChart non-null, so setLineChartData is skipped after
        // the clear above.
        origin.lineChart?.let {
            ChartUtil.setLineChartData(this, mDataBind.mLinePN, it)
        }
    }

    private fun setSoilMoistureStationData(it: MonitorDeviceAddParam) {
        // The formatting block below gives each value two decimals, or "--" when empty
        it.soilMoistureStationDto?.let { soilMoistureStationDto ->
            run {
                if (soilMoistureStationDto.soilHumidity.length > 0) {
                    soilMoistureStationDto.soilHumidity =
                        mFormatNumber(soilMoistureStationDto.soilHumidity.toDouble())
                } else {
                    soilMoistureStationDto.soilHumidity = "--"
                }
                if (soilMoistureStationDto.soilTemperature.length > 0) {
                    soilMoistureStationDto.soilTemperature =
                        mFormatNumber(soilMoistureStationDto.soilTemperature.toDouble())
                } else {
                    soilMoistureStationDto.soilTemperature = "--"
                }
                if (soilMoistureStationDto.conductivity.length > 0) {
                    soilMoistureStationDto.conductivity =
                        mFormatNumber(soilMoistureStationDto.conductivity.toDouble())
                } else {
                    soilMoistureStationDto.conductivity = "--"
                }
                if (soilMoistureStationDto.ph.length > 0) {
                    soilMoistureStationDto.ph =
                        mFormatNumber(soilMoistureStationDto.ph.toDouble())
                } else {
                    soilMoistureStationDto.ph = "--"
                }
                if (soilMoistureStationDto.n.length > 0) {
                    soilMoistureStationDto.n = mFormatNumber(soilMoistureStationDto.n.toDouble())
                } else {
                    soilMoistureStationDto.n = "--"
                }
                if (soilMoistureStationDto.p.length > 0) {
                    soilMoistureStationDto.p = mFormatNumber(soilMoistureStationDto.p.toDouble())
                } else {
                    soilMoistureStationDto.p = "--"
                }
                if (soilMoistureStationDto.k.length > 0) {
                    soilMoistureStationDto.k = mFormatNumber(soilMoistureStationDto.k.toDouble())
                } else {
                    soilMoistureStationDto.k = "--"
                }
            }
        }
        // Each item carries the metric code as a string. The item click converts it with toInt
        // into mCode and also sends it as the 12-hour request code, so each code must be one that
        // mListFlow12HLog maps.
        val addSearchCompanyVos = ArrayList<WaterStationBean>()
        // "--" also covers a response whose soilMoistureStationDto is null, since the formatting
        // block is skipped then.
        var s = it.soilMoistureStationDto?.soilHumidity ?: "--"
        addSearchCompanyVos.add(
            WaterStationBean(
                "土壤湿度",
                s,
                R.mipmap.ic_soil_moisture,
                "72202",
                "%RH"
            )
        )

        s = it.soilMoistureStationDto?.soilTemperature ?: "--"
        addSearchCompanyVos.add(
            WaterStationBean(
                "土壤温度",
                s,
                R.mipmap.ic_soil_temperature,
                "72201",
                "℃"
            )
        )
        s = it.soilMoistureStationDto?.conductivity ?: "--"
        addSearchCompanyVos.add(
            WaterStationBean(
                "电导率",
                s,
                R.mipmap.ic_conductivity_weath,
                "72203",
                "μS/cm"
            )
        )
        s = it.soilMoistureStationDto?.ph ?: "--"
        addSearchCompanyVos.add(WaterStationBean("PH值", s, R.mipmap.ic_weath_ph, "72204", "PH"))
        s = it.soilMoistureStationDto?.n ?: "--"
        addSearchCompanyVos.add(WaterStationBean("氮", s, R.mipmap.ic_weath_n, "72205", "mg/kg"))
        s = it.soilMoistureStationDto?.p ?: "--"
        addSearchCompanyVos.add(WaterStationBean("磷", s, R.mipmap.ic_weath_p, "72206", "mg/kg"))
        s = it.soilMoistureStationDto?.k ?: "--"
        addSearchCompanyVos.add(WaterStationBean("钾", s, R.mipmap.ic_weath_k, "72207", "mg/kg"))
        // Replaces the whole grid, so a second response does not duplicate items.
        mMonitoringInfoWaterAdapter.setNewData(addSearchCompanyVos)
    }

    /**
     * Same pattern as setSoilMoistureStationData for the weather DTO: ten fields are formatted in
     * place, then ten items with codes 72101 to 72108, 72201 and 72202 are built.
     */
    private fun setWeatherStationData(it: MonitorDeviceAddParam) {
        // The formatting block below gives each value two decimals, or "--" when empty
        it.weatherStationDto?.let { weatherStationDto ->
            run {
                if (weatherStationDto.windSpeed.length > 0) {
                    weatherStationDto.windSpeed =
                        mFormatNumber(weatherStationDto.windSpeed.toDouble())
                } else {
                    weatherStationDto.windSpeed = "--"
                }
                // windDirection is formatted here, but the wind-direction item below shows
                // windDirectionMean, which this block leaves untouched.
                if (weatherStationDto.windDirection.length > 0) {
                    weatherStationDto.windDirection =
                        mFormatNumber(weatherStationDto.windDirection.toDouble())
                } else {
                    weatherStationDto.windDirection = "--"
                }
                if (weatherStationDto.temperature.length > 0) {
                    weatherStationDto.temperature =
                        mFormatNumber(weatherStationDto.temperature.toDouble())
                } else {
                    weatherStationDto.temperature = "--"
                }
                if (weatherStationDto.humidity.length > 0) {
                    weatherStationDto.humidity =
                        mFormatNumber(weatherStationDto.humidity.toDouble())
                } else {
                    weatherStationDto.humidity = "--"
                }
                if (weatherStationDto.illuminance.length > 0) {
                    weatherStationDto.illuminance =
                        mFormatNumber(weatherStationDto.illuminance.toDouble())
                } else {
                    weatherStationDto.illuminance = "--"
                }
                if (weatherStationDto.atmos.length > 0) {
                    weatherStationDto.atmos = mFormatNumber(weatherStationDto.atmos.toDouble())
                } else {
                    weatherStationDto.atmos = "--"
                }
                if (weatherStationDto.rainfall.length > 0) {
                    weatherStationDto.rainfall = mFormatNumber(weatherStationDto.rainfall.toDouble())
                } else {
                    weatherStationDto.rainfall = "--"
                }

                if (weatherStationDto.photoelectricity.length > 0) {
                    weatherStationDto.photoelectricity =
                        mFormatNumber(weatherStationDto.photoelectricity.toDouble())
                } else {
                    weatherStationDto.photoelectricity = "--"
                }
                if (weatherStationDto.soilTemperature.length > 0) {
                    weatherStationDto.soilTemperature =
                        mFormatNumber(weatherStationDto.soilTemperature.toDouble())
                } else {
                    weatherStationDto.soilTemperature = "--"
                }
                if (weatherStationDto.soilHumidity.length > 0) {
                    weatherStationDto.soilHumidity =
                        mFormatNumber(weatherStationDto.soilHumidity.toDouble())
                } else {
                    weatherStationDto.soilHumidity = "--"
                }
            }
        }
        // Item order fixes the grid positions, and the item click indexes getData() by that
        // position.
        val addSearchCompanyVos = ArrayList<WaterStationBean>()
        LogUtils.e(
            "addSearchCompanyVos",
            it.weatherStationDto?.windDirectionMean ?: ""
        )
        addSearchCompanyVos.add(
            WaterStationBean(
                "风速",
                it.weatherStationDto?.windSpeed ?: "--",
                R.mipmap.ic_wind_speed,
                "72101",
                "m/s"
            )
        )
        addSearchCompanyVos.add(
            WaterStationBean(
                "风向",
                it.weatherStationDto?.windDirectionMean ?: "--",
                R.mipmap.ic_wind_direction,
                "72102",
                ""
            )
        )
        addSearchCompanyVos.add(
            WaterStationBean(
                "温度",
                it.weatherStationDto?.temperature ?: "--",
                R.mipmap.ic_temperature_weather,
                "72103",
                "℃"
            )
        )
        addSearchCompanyVos.add(
            WaterStationBean(
                "湿度",
                it.weatherStationDto?.humidity ?: "--",
                R.mipmap.ic_humidity, "72104", "%RH"
            )
        )
        addSearchCompanyVos.add(
            WaterStationBean(
                "光照度",
                it.weatherStationDto?.illuminance ?: "--",
                R.mipmap.ic_illuminance,
                "72105",
                "LUX"
            )
        )
        addSearchCompanyVos.add(
            WaterStationBean(
                "大气压",
                it.weatherStationDto?.atmos ?: "--",
                R.mipmap.ic_atmospheric_pressure,
                "72106",
                "hpa"
            )
        )
        addSearchCompanyVos.add(
            WaterStationBean(
                "雨量",
                it.weatherStationDto?.rainfall ?: "--",
                R.mipmap.ic_rainfall,
                "72107",
                "mm"
            )
        )
        addSearchCompanyVos.add(
            WaterStationBean(
                "光电总辐射",
                it.weatherStationDto?.photoelectricity
                    ?: "--",
                R.mipmap.ic_photoelectric_radiation,
                "72108",
                "W/m²"
            )
        )
        addSearchCompanyVos.add(
            WaterStationBean(
                "土壤温度",
                it.weatherStationDto?.soilTemperature ?: "--",
                R.mipmap.ic_soil_temperature,
                "72201",
                "℃"
            )
        )
        addSearchCompanyVos.add(
            WaterStationBean(
                "土壤湿度",
                it.weatherStationDto?.soilHumidity ?: "--",
                R.mipmap.ic_soil_moisture,
                "72202",
                "%RH"
            )
        )
        mMonitoringInfoWaterAdapter.setNewData(addSearchCompanyVos)
    }

    /**
     * Two decimals using the default locale: 3.14159 gives "3.14", and in locales with a decimal
     * comma it gives "3,14".
     */
    fun mFormatNumber(number: Double): String {
        return String.format("%.2f", number)
    }

    private fun initRv() {
        // Two columns, so the ten weather items fill five rows and the seven soil items fill four.
        val gridLayoutManager = GridLayoutManager(this, 2)
        HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.mRv, gridLayoutManager).setAdapter(
            mMonitoringInfoWaterAdapter
        ).build()
        mDataBind.mRv.adapter = mMonitoringInfoWaterAdapter
        // A tap reloads the 12-hour chart for the tapped metric and updates mCode, strTitle and
        // the chart heading to match.
        mMonitoringInfoWaterAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            if (HmCRxViewUtil.isFastDoubleClick(i, 500)) {
                return@setOnItemClickListener
            }
            val weatherStationBean = mMonitoringInfoWaterAdapter.getData()[i]
            if (mMonitoringInfoWaterAdapter.getData() != null
                && mMonitoringInfoWaterAdapter.getData()[i] != null
            ) {
                // The chart is refreshed only through the 12-hour observer in initData, which
                // calls mListFlow12HLog.
                mRequestViewModel.listWeatherOrSoil12HLog(
                    deviceId,
                    weatherStationBean.code
                )//获取基站12小时统计数据
            }
            mMonitoringInfoWaterAdapter.selectPostion = i
            // mListFlow12HLog reads this value to choose each bean's plotted field, so it must
            // match the code just requested.
            mCode = weatherStationBean.code.toInt()
            strTitle = weatherStationBean.name + "(" + weatherStationBean.unit + ")"
            // The wind-direction item has an empty unit, so its heading uses "°" in place of the
            // unit.
            if (weatherStationBean.name == "风向") {
                mDataBind.textView31.text =
                    weatherStationBean.name + "历史数据监测(" + "°" + ")"
            } else {
                mDataBind.textView31.text =
                    weatherStationBean.name + "历史数据监测(" + weatherStationBean.unit + ")"
            }
        }
    }

    /**
     * Delivered on the main thread; any DeleteDeviceEvent closes this page, whatever device it
     * refers to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: EventMsg.DeleteDeviceEvent) {
        delayAndClosePage()
    }

    fun delayAndClosePage() {
        // Calls finish 300 ms later through the main looper.
        Handler(Looper.getMainLooper()).postDelayed({
            this@WeatherStationActivity.finish()
        }, 300)
    }

    override fun getLayoutId() = R.layout.activity_weather_station

    override fun useEventbus() = true


    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun onNothingSelected() {
    }

}
