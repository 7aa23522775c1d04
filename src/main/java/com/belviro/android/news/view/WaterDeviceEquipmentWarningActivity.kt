/*
 * Shows and edits alarm thresholds for one device. It reads a device id and an integer type from
 * the launching intent, asks RequestViewModel for that device's RadarEarlyWarningDto, and turns
 * the DTO into a list of WaterStationBean rows chosen by type. Each row carries a code from 1 to
 * 26 that ties it back to one sub-config of the DTO, and the same codes drive both the toggle in
 * the item click handler and the lookup in getStrNumber. Tapping a row's icon flips that
 * sub-config's enable flag in the local DTO and sends the whole DTO back through
 * enviEditWeatherAlarmConfig. Results arrive through the observers registered in initData, which
 * replace the local DTO on success and rebuild the shared row list for the adapter.
 */
package com.belviro.android.news.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityWaterDeviceEquipmentWarningBinding
import com.belviro.android.news.entity.RadarEarlyWarningDto
import com.belviro.android.news.entity.WaterStationBean
import com.belviro.android.news.util.EditOrDeleteDialogWater
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Relies on BaseDataBindActivity for the layout named by getLayoutId, the mDataBind binding and
 * the onClick, showLoadingPop and hideLoadingPop helpers; the screen's state lives in the fields
 * below and is changed by click listeners, observers and the event handler.
 */
class WaterDeviceEquipmentWarningActivity : BaseDataBindActivity<ActivityWaterDeviceEquipmentWarningBinding>() {
    /**
     * Obtained from ViewModelProvider with the activity as owner, so the same RequestViewModel
     * instance survives configuration changes. It is lazy, so it is created on first use, either
     * by the fetch in initView or by the observers in initData, whichever runs first.
     */
    internal val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }

    //水质历史列表适配器
    private val mWaterHistoryListAdapter: MyAdapter by lazy { MyAdapter() }
    /**
     * Shared row list. Every setData builder clears and refills it, and each observer then passes
     * it to setNewData. Its index order is the adapter position the click handler uses to pick
     * productInfo, so reordering the add calls in a builder changes which row sits at which
     * position.
     */
    val addSearchCompanyVos = mutableListOf<WaterStationBean>()

    /**
     * Local working copy of the alarm config. It starts as a fresh DTO, is replaced wholesale by
     * the server's copy on each fetch or edit success, and is mutated in place by an icon tap
     * before being sent in enviEditWeatherAlarmConfig.
     */
    internal var mRadarEarlyWarningDto = RadarEarlyWarningDto()

    internal var inputStr = ""
    /**
     * Set once in initView from the intent and reused for every fetch and edit request, including
     * the refetch after an edit error.
     */
    internal var deviceId = ""
    /**
     * Records which bound the last opened edit dialog targets: true after a tap on mUnderE, false
     * after a tap on mAboveTvE. getStrNumber reads it to choose lt or gt.
     */
    internal var isLeftInput = false

    /**
     * Intent extra, -1 when absent. It selects which row builder the observers run (721, 722, 712,
     * 711 or 801) and is copied onto the DTO before requests; any other value builds no rows.
     */
    internal var type: Int = 0
    /**
     * Row code of the last bound tapped, copied from productInfo.deviceType together with
     * isLeftInput so both describe the same dialog session.
     */
    internal var deviceType: Int = 0

    /**
     * The layout must provide mRv and mBack, which mDataBind exposes to initViewData and
     * initClick.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_water_device_equipment_warning
    }

    override fun useEventbus(): Boolean {
        return true
    }

    /**
     * Order matters here. Click wiring comes first, then the intent extras are read so that
     * deviceId and type are set before the fetch uses them, and the list and adapter are set up
     * last.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initClick()
        // A missing extra gives null, and calling toString on null yields the text "null". So
        // deviceId is never null, but it may hold that text.
        deviceId = intent.getStringExtra(DEVICE_ID).toString()
        type = intent.getIntExtra(DEVICE_TYPE, -1)
        // Stamps the type onto the initial DTO. Success observers replace the whole DTO, so the
        // click handler stamps it again before each edit.
        mRadarEarlyWarningDto.type = type
        LogUtils.e("WaterDeviceEquipmentWarningActivity", mRadarEarlyWarningDto.type)

        // Starts the fetch. The result reaches either the mEnviGetWeatherAlarmConfigSuccess
        // observer or the mEnviGetWeatherAlarmConfigError observer in initData, and those
        // observers build the rows.
        mRequestViewModel.enviGetWeatherAlarmConfig(deviceId, type)
        // Runs after the fetch has started. Rows appear only when an observer calls setNewData, so
        // the list is empty until a response arrives.
        initViewData()
    }

    /**
     * Attaches the adapter to mDataBind.mRv with a vertical, non-reversed LinearLayoutManager
     * through HmCCommonAdapterHelper. It then installs one child-click listener that serves all
     * rows and dispatches first on the tapped view id, then on the row's code.
     */
    private fun initViewData() {
        HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(
                mDataBind.mRv, LinearLayoutManager(
                    this,
                    LinearLayoutManager.VERTICAL, false
                )
            )
            .setAdapter(mWaterHistoryListAdapter)
            .build()
        // position indexes the adapter's current data, so productInfo is the WaterStationBean that
        // the last setData call placed in that slot.
        mWaterHistoryListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val productInfo = mWaterHistoryListAdapter.data[position]
            mRadarEarlyWarningDto.type = type
            LogUtils.e("mWaterHistoryListAdapter",mRadarEarlyWarningDto.type)
            when (view.id) {
                // An icon tap toggles one alarm. The branch for the row's code requires at least
                // one bound, flips enable on the matching DTO sub-config, and then the shared tail
                // below sends the whole DTO. A row whose code matches no branch goes straight to
                // that tail with the DTO unchanged.
                R.id.waterIc -> {
                    // Dispatches on the row's code, not its position, so the builders can reorder
                    // rows without any change to this block.
                    when (productInfo.deviceType) {
                        // Code 1 is the temperatureConfig row, added by setDataFor for type 711
                        // and by setDataBangFu for type 801, with both bounds shown.
                        1 -> {
                            // Every branch uses this guard. It fails only when lt and gt are both
                            // null or empty. A null sub-config makes both calls see null, so it
                            // also shows the toast and returns, which means the let below is
                            // reached only with a non-null config. Example: lt "" with gt "30"
                            // passes, while lt null with gt "" stops here.
                            if (mRadarEarlyWarningDto.temperatureConfig?.lt.isNullOrEmpty()
                                && mRadarEarlyWarningDto.temperatureConfig?.gt.isNullOrEmpty()
                            ) {
                                ToastUtils.showShort("请输入预警值！")
                                return@setOnItemChildClickListener
                            }

                            // enable is flipped only when it is non-null. A null flag is left as
                            // it is, yet the request below is still sent. Example: enable true
                            // becomes false, and the next rebuild draws the closed icon.
                            mRadarEarlyWarningDto.temperatureConfig?.let {
                                if (mRadarEarlyWarningDto.temperatureConfig?.enable != null) {
                                    mRadarEarlyWarningDto.temperatureConfig?.enable =
                                        !mRadarEarlyWarningDto.temperatureConfig?.enable!!
                                }
                            }
                        }

                        // Code 2 is the dissolvedOxygenConfig row from setDataFor, shown with both
                        // bounds.
                        2 -> {
                            if (mRadarEarlyWarningDto.dissolvedOxygenConfig?.lt.isNullOrEmpty()
                                && mRadarEarlyWarningDto.dissolvedOxygenConfig?.gt.isNullOrEmpty()
                            ) {
                                ToastUtils.showShort("请输入预警值！")
                                return@setOnItemChildClickListener
                            }

                            mRadarEarlyWarningDto.dissolvedOxygenConfig?.let {
                                if (mRadarEarlyWarningDto.dissolvedOxygenConfig?.enable != null) {
                                    mRadarEarlyWarningDto.dissolvedOxygenConfig?.enable =
                                        !mRadarEarlyWarningDto.dissolvedOxygenConfig?.enable!!
                                }
                            }
                        }

                        // Code 3 is the pH row from setDataFor, shown with both bounds. It acts on
                        // phConfig; code 10 acts on phMeasure.
                        3 -> {
                            if (mRadarEarlyWarningDto.phConfig?.lt.isNullOrEmpty() && mRadarEarlyWarningDto.phConfig?.gt.isNullOrEmpty()) {
                                ToastUtils.showShort("请输入预警值！")
                                return@setOnItemChildClickListener
                            }
                            mRadarEarlyWarningDto.phConfig?.let {
                                if (mRadarEarlyWarningDto.phConfig?.enable != null) {
                                    mRadarEarlyWarningDto.phConfig?.enable =
                                        !mRadarEarlyWarningDto.phConfig?.enable!!
                                }
                            }

                        }

                        // Code 4 is the conductivityConfig row from setDataFor. It is built with
                        // only gt, so the guard passes on a gt value alone.
                        4 -> {
                            if (mRadarEarlyWarningDto.conductivityConfig?.lt.isNullOrEmpty()
                                && mRadarEarlyWarningDto.conductivityConfig?.gt.isNullOrEmpty()
                            ) {
                                ToastUtils.showShort("请输入预警值！")
                                return@setOnItemChildClickListener
                            }
                            mRadarEarlyWarningDto.conductivityConfig?.let {
                                if (mRadarEarlyWarningDto.conductivityConfig?.enable != null) {
                                    mRadarEarlyWarningDto.conductivityConfig?.enable =
                                        !mRadarEarlyWarningDto.conductivityConfig?.enable!!
                                }
                            }
                        }

                        // Code 5 is the turbidityConfig row, a gt-only row from setDataFor.
                        5 -> {
                            if (mRadarEarlyWarningDto.turbidityConfig?.lt.isNullOrEmpty()
                                && mRadarEarlyWarningDto.turbidityConfig?.gt.isNullOrEmpty()
                            ) {
                                ToastUtils.showShort("请输入预警值！")
                                return@setOnItemChildClickListener
                            }
                            mRadarEarlyWarningDto.turbidityConfig?.let {
                                if (mRadarEarlyWarningDto.turbidityConfig?.enable != null) {
                                    mRadarEarlyWarningDto.turbidityConfig?.enable =
                                        !mRadarEarlyWarningDto.turbidityConfig?.enable!!
                                }
                            }
                        }

                        // Codes 6 to 8 are the gt-only rows that setDataThree builds for type 712;
                        // this branch handles levelConfig.
                        6 -> {
                            if (mRadarEarlyWarningDto.levelConfig?.lt.isNullOrEmpty() && mRadarEarlyWarningDto.levelConfig?.gt.isNullOrEmpty()) {
                                ToastUtils.showShort("请输入预警值！")
                                return@setOnItemChildClickListener
                            }

                            mRadarEarlyWarningDto.levelConfig?.let {
                                if (mRadarEarlyWarningDto.levelConfig?.enable != null) {
                                    mRadarEarlyWarningDto.levelConfig?.enable =
                                        !mRadarEarlyWarningDto.levelConfig?.enable!!
                                }
                            }
                        }

                        // Code 7 is volumeConfig, from setDataThree.
                        7 -> {
                            if (mRadarEarlyWarningDto.volumeConfig?.lt.isNullOrEmpty() && mRadarEarlyWarningDto.volumeConfig?.gt.isNullOrEmpty()) {
                                ToastUtils.showShort("请输入预警值！")
                                return@setOnItemChildClickListener
                            }
                            mRadarEarlyWarningDto.volumeConfig?.let {
                                if (mRadarEarlyWarningDto.volumeConfig?.enable != null) {
                                    mRadarEarlyWarningDto.volumeConfig?.enable =
                                        !mRadarEarlyWarningDto.volumeConfig?.enable!!
                                }
                            }
                        }

                        // Code 8 is currentVelocityConfig, the last row of setDataThree.
                        8 -> {
                            if (mRadarEarlyWarningDto.currentVelocityConfig?.lt.isNullOrEmpty()
                                && mRadarEarlyWarningDto.currentVelocityConfig?.gt.isNullOrEmpty()
                            ) {
                                ToastUtils.showShort("请输入预警值！")
                                return@setOnItemChildClickListener
                            }
                            mRadarEarlyWarningDto.currentVelocityConfig?.let {
                                if (mRadarEarlyWarningDto.currentVelocityConfig?.enable != null) {
                                    mRadarEarlyWarningDto.currentVelocityConfig?.enable =
                                        !mRadarEarlyWarningDto.currentVelocityConfig?.enable!!
                                }
                            }
                        }

                        // Codes 9 to 15 come from setDataTwo for type 722. Code 9 is
                        // conductivityMeasure, a gt-only row that is separate from
                        // conductivityConfig at code 4.
                        9 -> {
                            if (mRadarEarlyWarningDto.conductivityMeasure?.lt.isNullOrEmpty()
                                && mRadarEarlyWarningDto.conductivityMeasure?.gt.isNullOrEmpty()
                            ) {
                                ToastUtils.showShort("请输入预警值！")
                                return@setOnItemChildClickListener
                            }
                            mRadarEarlyWarningDto.conductivityMeasure?.let {
                                if (mRadarEarlyWarningDto.conductivityMeasure?.enable != null) {
                                    mRadarEarlyWarningDto.conductivityMeasure?.enable =
                                        !mRadarEarlyWarningDto.conductivityMeasure?.enable!!
                                }
                            }
                        }

                        // Code 10 is phMeasure, shown with both bounds.
                        10 -> {
                            if (mRadarEarlyWarningDto.phMeasure?.lt.isNullOrEmpty()
                                && mRadarEarlyWarningDto.phMeasure?.gt.isNullOrEmpty()
                            ) {
                                ToastUtils.showShort("请输入预警值！")
                                return@setOnItemChildClickListener
                            }

                            mRadarEarlyWarningDto.phMeasure?.let {
                                if (mRadarEarlyWarningDto.phMeasure?.enable != null) {
                                    mRadarEarlyWarningDto.phMeasure?.enable =
                                        !mRadarEarlyWarningDto.phMeasure?.enable!!
                                }
                            }
                        }

                        // Code 11 is nMeasure, shown with both bounds.
                        11 -> {
                            if (mRadarEarlyWarningDto.nMeasure?.lt.isNullOrEmpty() && mRadarEarlyWarningDto.nMeasure?.gt.isNullOrEmpty())
                            {
                                ToastUtils.showShort("请输入预警值！")
                                return@setOnItemChildClickListener
                            }
                            mRadarEarlyWarningDto.nMeasure?.let {
                                if (mRadarEarlyWarningDto.nMeasure?.enable != null) {
                                    mRadarEarlyWarningDto.nMeasure?.enable =
                                        !mRadarEarlyWarningDto.nMeasure?.enable!!
                                }
                            }
                        }

                        // Code 12 is pMeasure, shown with both bounds.
                        12 -> {
                            if (mRadarEarlyWarningDto.pMeasure?.lt.isNullOrEmpty() && mRadarEarlyWarningDto.pMeasure?.gt.isNullOrEmpty())
                            {
                                ToastUtils.showShort("请输入预警值！")
                                return@setOnItemChildClickListener
                            }
                            mRadarEarlyWarningDto.pMeasure?.let {
                                if (mRadarEarlyWarningDto.pMeasure?.enable != null) {
                                    mRadarEarlyWarningDto.pMeasure?.enable =
                                        !mRadarEarlyWarningDto.pMeasure?.enable!!
                                }
                            }
                        }

                        // Code 13 is kMeasure, shown with both bounds.
                        13 -> {
                            if (mRadarEarlyWarningDto.kMeasure?.lt.isNullOrEmpty() && mRadarEarlyWarningDto.kMeasure?.gt.isNullOrEmpty()) {
                                ToastUtils.showShort("请输入预警值！")
                                return@setOnItemChildClickListener
                            }
                            mRadarEarlyWarningDto.kMeasure?.let {
                                if (mRadarEarlyWarningDto.kMeasure?.enable != null) {
                                    mRadarEarlyWarningDto.kMeasure?.enable =
                                        !mRadarEarlyWarningDto.kMeasure?.enable!!
                                }
                            }
                        }

                        // Code 14 is soilTemperatureMeasure. Code 23 toggles the same field, so
                        // the type 722 list and the type 721 list both act on it.
                        14 -> {
                            if (mRadarEarlyWarningDto.soilTemperatureMeasure?.lt.isNullOrEmpty()
                                && mRadarEarlyWarningDto.soilTemperatureMeasure?.gt.isNullOrEmpty()
                            ) {
                                ToastUtils.showShort("请输入预警值！")
                                return@setOnItemChildClickListener
                            }
                            mRadarEarlyWarningDto.soilTemperatureMeasure?.let {
                                if (mRadarEarlyWarningDto.soilTemperatureMeasure?.enable != null) {
                                    mRadarEarlyWarningDto.soilTemperatureMeasure?.enable =
                                        !mRadarEarlyWarningDto.soilTemperatureMeasure?.enable!!
                                }
                            }
                        }

                        // Code 15 is soilHumidityMeasure, which code 24 shares in the same way.
                        15 -> {
                            if (mRadarEarlyWarningDto.soilHumidityMeasure?.lt.isNullOrEmpty()
                                && mRadarEarlyWarningDto.soilHumidityMeasure?.gt.isNullOrEmpty()
                            ) {
                                ToastUtils.showShort("请输入预警值！")
                                return@setOnItemChildClickListener
                            }
                            mRadarEarlyWarningDto.soilHumidityMeasure?.let {
                                if (mRadarEarlyWarningDto.soilHumidityMeasure?.enable != null) {
                                    mRadarEarlyWarningDto.soilHumidityMeasure?.enable =
                                        !mRadarEarlyWarningDto.soilHumidityMeasure?.enable!!
                                }
                            }
                        }

                        // Codes 16 to 24 come from setDataOne for type 721. Codes 16 to 20 are
                        // gt-only rows, and code 16 is windSpeedMeasure.
                        16 -> {
                            if (mRadarEarlyWarningDto.windSpeedMeasure?.lt.isNullOrEmpty() && mRadarEarlyWarningDto.windSpeedMeasure?.gt.isNullOrEmpty()){
                                ToastUtils.showShort("请输入预警值！")
                                return@setOnItemChildClickListener
                            }
                            mRadarEarlyWarningDto.windSpeedMeasure?.let {
                                if (mRadarEarlyWarningDto.windSpeedMeasure?.enable != null) {
                                    mRadarEarlyWarningDto.windSpeedMeasure?.enable =
                                        !mRadarEarlyWarningDto.windSpeedMeasure?.enable!!
                                }
                            }
                        }

                        // Code 17 is illuminanceMeasure, a gt-only row.
                        17 -> {
                            if (mRadarEarlyWarningDto.illuminanceMeasure?.lt.isNullOrEmpty()
                                && mRadarEarlyWarningDto.illuminanceMeasure?.gt.isNullOrEmpty()
                            ) {
                                ToastUtils.showShort("请输入预警值！")
                                return@setOnItemChildClickListener
                            }
                            mRadarEarlyWarningDto.illuminanceMeasure?.let {
                                if (mRadarEarlyWarningDto.illuminanceMeasure?.enable != null) {
                                    mRadarEarlyWarningDto.illuminanceMeasure?.enable =
                                        !mRadarEarlyWarningDto.illuminanceMeasure?.enable!!
                                }
                            }
                        }

                        // Code 18 is atmosMeasure, a gt-only row.
                        18 -> {
                            if (mRadarEarlyWarningDto.atmosMeasure?.lt.isNullOrEmpty() && mRadarEarlyWarningDto.atmosMeasure?.gt.isNullOrEmpty()) {
                                ToastUtils.showShort("请输入预警值！")
                                return@setOnItemChildClickListener
                            }
                            mRadarEarlyWarningDto.atmosMeasure?.let {
                                if (mRadarEarlyWarningDto.atmosMeasure?.enable != null) {
                                    mRadarEarlyWarningDto.atmosMeasure?.enable =
                                        !mRadarEarlyWarningDto.atmosMeasure?.enable!!
                                }
                            }
                        }

                        // Code 19 is rainfallMeasure, a gt-only row.
                        19 -> {
                            if (mRadarEarlyWarningDto.rainfallMeasure?.lt.isNullOrEmpty() && mRadarEarlyWarningDto.rainfallMeasure?.gt.isNullOrEmpty()) {
                                ToastUtils.showShort("请输入预警值！")
                                return@setOnItemChildClickListener
                            }
                            mRadarEarlyWarningDto.rainfallMeasure?.let {
                                if (mRadarEarlyWarningDto.rainfallMeasure?.enable != null) {
                                    mRadarEarlyWarningDto.rainfallMeasure?.enable =
                                        !mRadarEarlyWarningDto.rainfallMeasure?.enable!!
                                }
                            }
                        }

                        // Code 20 is photoelectricityMeasure, the last gt-only row of setDataOne.
                        20 -> {
                            if (mRadarEarlyWarningDto.photoelectricityMeasure?.lt.isNullOrEmpty()
                                && mRadarEarlyWarningDto.photoelectricityMeasure?.gt.isNullOrEmpty()) {
                                ToastUtils.showShort("请输入预警值！")
                                return@setOnItemChildClickListener
                            }
                            mRadarEarlyWarningDto.photoelectricityMeasure?.let {
                                if (mRadarEarlyWarningDto.photoelectricityMeasure?.enable != null) {
                                    mRadarEarlyWarningDto.photoelectricityMeasure?.enable =
                                        !mRadarEarlyWarningDto.photoelectricityMeasure?.enable!!
                                }
                            }
                        }

                        // Code 21 is temperatureMeasure, shown with both bounds. It is separate
                        // from temperatureConfig, which codes 1 and 25 use.
                        21 -> {
                            if (mRadarEarlyWarningDto.temperatureMeasure?.lt.isNullOrEmpty()
                                && mRadarEarlyWarningDto.temperatureMeasure?.gt.isNullOrEmpty()
                            ) {
                                ToastUtils.showShort("请输入预警值！")
                                return@setOnItemChildClickListener
                            }
                            mRadarEarlyWarningDto.temperatureMeasure?.let {
                                if (mRadarEarlyWarningDto.temperatureMeasure?.enable != null) {
                                    mRadarEarlyWarningDto.temperatureMeasure?.enable =
                                        !mRadarEarlyWarningDto.temperatureMeasure?.enable!!
                                }
                            }
                        }

                        // Code 22 is humidityMeasure, shown with both bounds.
                        22 -> {
                            if (mRadarEarlyWarningDto.humidityMeasure?.lt.isNullOrEmpty() && mRadarEarlyWarningDto.humidityMeasure?.gt.isNullOrEmpty()) {
                                ToastUtils.showShort("请输入预警值！")
                                return@setOnItemChildClickListener
                            }
                            mRadarEarlyWarningDto.humidityMeasure?.let {
                                if (mRadarEarlyWarningDto.humidityMeasure?.enable != null) {
                                    mRadarEarlyWarningDto.humidityMeasure?.enable =
                                        !mRadarEarlyWarningDto.humidityMeasure?.enable!!
                                }
                            }
                        }

                        // Code 23 is the soil temperature row from setDataOne, sharing
                        // soilTemperatureMeasure with code 14.
                        23 -> {
                            if (mRadarEarlyWarningDto.soilTemperatureMeasure?.lt.isNullOrEmpty()
                                && mRadarEarlyWarningDto.soilTemperatureMeasure?.gt.isNullOrEmpty()
                            ) {
                                ToastUtils.showShort("请输入预警值！")
                                return@setOnItemChildClickListener
                            }
                            mRadarEarlyWarningDto.soilTemperatureMeasure?.let {
                                if (mRadarEarlyWarningDto.soilTemperatureMeasure?.enable != null) {
                                    mRadarEarlyWarningDto.soilTemperatureMeasure?.enable =
                                        !mRadarEarlyWarningDto.soilTemperatureMeasure?.enable!!
                                }
                            }
                        }

                        // Code 24 is the soil humidity row from setDataOne, sharing
                        // soilHumidityMeasure with code 15.
                        24 -> {
                            if (mRadarEarlyWarningDto.soilHumidityMeasure?.lt.isNullOrEmpty()
                                && mRadarEarlyWarningDto.soilHumidityMeasure?.gt.isNullOrEmpty()) {
                                ToastUtils.showShort("请输入预警值！")
                                return@setOnItemChildClickListener
                            }
                            mRadarEarlyWarningDto.soilHumidityMeasure?.let {
                                if (mRadarEarlyWarningDto.soilHumidityMeasure?.enable != null) {
                                    mRadarEarlyWarningDto.soilHumidityMeasure?.enable =
                                        !mRadarEarlyWarningDto.soilHumidityMeasure?.enable!!
                                }
                            }
                        }

                        // Code 25 acts on temperatureConfig exactly as code 1 does.
                        25 -> {
                            if (mRadarEarlyWarningDto.temperatureConfig?.lt.isNullOrEmpty() && mRadarEarlyWarningDto.temperatureConfig?.gt.isNullOrEmpty()) {
                                ToastUtils.showShort("请输入预警值！")
                                return@setOnItemChildClickListener
                            }
                            mRadarEarlyWarningDto.temperatureConfig?.let {
                                if (mRadarEarlyWarningDto.temperatureConfig?.enable != null) {
                                    mRadarEarlyWarningDto.temperatureConfig?.enable =
                                        !mRadarEarlyWarningDto.temperatureConfig?.enable!!
                                }
                            }
                        }

                        // Code 26 is signalConfig, the gt-only row that setDataBangFu adds for
                        // type 801.
                        26 -> {
                            if (mRadarEarlyWarningDto.signalConfig?.lt.isNullOrEmpty() && mRadarEarlyWarningDto.signalConfig?.gt.isNullOrEmpty()) {
                                ToastUtils.showShort("请输入预警值！")
                                return@setOnItemChildClickListener
                            }
                            mRadarEarlyWarningDto.signalConfig?.let {
                                if (mRadarEarlyWarningDto.signalConfig?.enable != null) {
                                    mRadarEarlyWarningDto.signalConfig?.enable =
                                        !mRadarEarlyWarningDto.signalConfig?.enable!!
                                }
                            }
                        }
                    }
                    // Reached after any matched branch passes its guard, and also for codes
                    // outside 1 to 26. The loading pop shown here is hidden by the edit success
                    // observer, or, after an edit error, by the get observers of the refetch.
                    showLoadingPop("")
                    // Sends the entire DTO, not just the toggled sub-config, so any other local
                    // change to mRadarEarlyWarningDto goes with it. On success the response
                    // replaces the working copy and the rows are rebuilt.
                    mRequestViewModel.enviEditWeatherAlarmConfig(deviceId, mRadarEarlyWarningDto)
                }

                // Upper-bound tap. It records which bound and which row code the dialog is for,
                // then opens the dialog with 20 passed as the limit. The dialog is prefilled with
                // the current gt text rounded to a whole number, or left empty.
                R.id.mAboveTvE -> {
                    isLeftInput = false
                    deviceType = productInfo.deviceType
                    if (productInfo.mAbove.isNotEmpty()) {
                        mEditDialog.showWithNameAndLimit(
                            mFormatNumber(productInfo.mAbove.toDouble()),
                            20
                        )
                    }else{
                        mEditDialog.showWithNameAndLimit("", 20)
                    }

                }

                // Lower-bound tap. It mirrors the upper-bound tap, with isLeftInput set to true
                // and mUnder as the prefilled value.
                R.id.mUnderE -> {
                    isLeftInput = true
                    deviceType = productInfo.deviceType
                    if (productInfo.mUnder.isNotEmpty()) {
                        mEditDialog.showWithNameAndLimit(
                            mFormatNumber(productInfo.mUnder.toDouble()),
                            20
                        )
                    }else{
                        mEditDialog.showWithNameAndLimit("", 20)
                    }
                }
            }
        }
    }

    /**
     * Rounds to zero decimals with String.format, which rounds halves away from zero in the
     * default locale: 2.5 gives "3", -2.5 gives "-3" and 2.4 gives "2".
     */
    fun mFormatNumber(number: Double): String {
        return String.format("%.0f", number)
    }

    /**
     * Closes the single lazily created edit dialog. It is internal, so code in the same module
     * outside this class can call it.
     */
    internal fun dismissPop() {
        mEditDialog.dismiss()
    }

    /**
     * Returns the current text of the bound that isLeftInput selects for the given row. Codes 1
     * and 2 read the row's own mUnder or mAbove, every other known code reads lt or gt from the
     * sub-config named in its branch, and unknown codes give "". orEmpty turns a null config or a
     * null bound into "". Example: code 6 with isLeftInput false and levelConfig.gt "3.5" returns
     * "3.5"; with levelConfig null it returns "".
     */
    fun getStrNumber(productInfo: WaterStationBean): String {
        return when (productInfo.deviceType) {
            // For codes 1 and 2, the row values were copied from temperatureConfig and
            // dissolvedOxygenConfig at the last rebuild. They can therefore differ from the DTO if
            // the DTO has since been changed locally.
            1 -> {
                if (isLeftInput) {
                    productInfo.mUnder
                } else {
                    productInfo.mAbove
                }
            }

            2 -> {
                if (isLeftInput) {
                    productInfo.mUnder
                } else {
                    productInfo.mAbove
                }
            }

            // From code 3 onward, values come straight from the DTO. Codes 14 and 23 read the same
            // sub-config, and so do codes 15 and 24.
            3 -> {
                if (isLeftInput) {
                    mRadarEarlyWarningDto.phConfig?.lt
                } else {
                    mRadarEarlyWarningDto.phConfig?.gt
                }
            }

            4 -> {
                if (isLeftInput) {
                    mRadarEarlyWarningDto.conductivityConfig?.lt
                } else {
                    mRadarEarlyWarningDto.conductivityConfig?.gt
                }
            }

            5 -> {
                if (isLeftInput) {
                    mRadarEarlyWarningDto.turbidityConfig?.lt
                } else {
                    mRadarEarlyWarningDto.turbidityConfig?.gt
                }
            }

            6 -> {
                if (isLeftInput) {
                    mRadarEarlyWarningDto.levelConfig?.lt
                } else {
                    mRadarEarlyWarningDto.levelConfig?.gt
                }
            }

            7 -> {
                if (isLeftInput) {
                    mRadarEarlyWarningDto.volumeConfig?.lt
                } else {
                    mRadarEarlyWarningDto.volumeConfig?.gt
                }
            }

            8 -> {
                if (isLeftInput) {
                    mRadarEarlyWarningDto.currentVelocityConfig?.lt
                } else {
                    mRadarEarlyWarningDto.currentVelocityConfig?.gt
                }
            }

            9 -> {
                if (isLeftInput) {
                    mRadarEarlyWarningDto.conductivityMeasure?.lt
                } else {
                    mRadarEarlyWarningDto.conductivityMeasure?.gt
                }
            }

            10 -> {
                if (isLeftInput) {
                    mRadarEarlyWarningDto.phMeasure?.lt
                } else {
                    mRadarEarlyWarningDto.phMeasure?.gt
                }
            }

            11 -> {
                if (isLeftInput) {
                    mRadarEarlyWarningDto.nMeasure?.lt
                } else {
                    mRadarEarlyWarningDto.nMeasure?.gt
                }
            }

            12 -> {
                if (isLeftInput) {
                    mRadarEarlyWarningDto.pMeasure?.lt
                } else {
                    mRadarEarlyWarningDto.pMeasure?.gt
                }
            }

            13 -> {
                if (isLeftInput) {
                    mRadarEarlyWarningDto.kMeasure?.lt
                } else {
                    mRadarEarlyWarningDto.kMeasure?.gt
                }
            }

            14 -> {
                if (isLeftInput) {
                    mRadarEarlyWarningDto.soilTemperatureMeasure?.lt
                } else {
                    mRadarEarlyWarningDto.soilTemperatureMeasure?.gt
                }
            }

            15 -> {
                if (isLeftInput) {
                    mRadarEarlyWarningDto.soilHumidityMeasure?.lt
                } else {
                    mRadarEarlyWarningDto.soilHumidityMeasure?.gt
                }
            }

            16 -> {
                if (isLeftInput) {
                    mRadarEarlyWarningDto.windSpeedMeasure?.lt
                } else {
                    mRadarEarlyWarningDto.windSpeedMeasure?.gt
                }
            }

            17 -> {
                if (isLeftInput) {
                    mRadarEarlyWarningDto.illuminanceMeasure?.lt
                } else {
                    mRadarEarlyWarningDto.illuminanceMeasure?.gt
                }
            }

            18 -> {
                if (isLeftInput) {
                    mRadarEarlyWarningDto.atmosMeasure?.lt
                } else {
                    mRadarEarlyWarningDto.atmosMeasure?.gt
                }
            }

            19 -> {
                if (isLeftInput) {
                    mRadarEarlyWarningDto.rainfallMeasure?.lt
                } else {
                    mRadarEarlyWarningDto.rainfallMeasure?.gt
                }
            }

            20 -> {
                if (isLeftInput) {
                    mRadarEarlyWarningDto.photoelectricityMeasure?.lt
                } else {
                    mRadarEarlyWarningDto.photoelectricityMeasure?.gt
                }
            }

            21 -> {
                if (isLeftInput) {
                    mRadarEarlyWarningDto.temperatureMeasure?.lt
                } else {
                    mRadarEarlyWarningDto.temperatureMeasure?.gt
                }
            }

            22 -> {
                if (isLeftInput) {
                    mRadarEarlyWarningDto.humidityMeasure?.lt
                } else {
                    mRadarEarlyWarningDto.humidityMeasure?.gt
                }
            }

            23 -> {
                if (isLeftInput) {
                    mRadarEarlyWarningDto.soilTemperatureMeasure?.lt
                } else {
                    mRadarEarlyWarningDto.soilTemperatureMeasure?.gt
                }
            }

            24 -> {
                if (isLeftInput) {
                    mRadarEarlyWarningDto.soilHumidityMeasure?.lt
                } else {
                    mRadarEarlyWarningDto.soilHumidityMeasure?.gt
                }
            }

            25 -> {
                if (isLeftInput) {
                    mRadarEarlyWarningDto.temperatureConfig?.lt
                } else {
                    mRadarEarlyWarningDto.temperatureConfig?.gt
                }
            }

            26 -> {
                if (isLeftInput) {
                    mRadarEarlyWarningDto.signalConfig?.lt
                } else {
                    mRadarEarlyWarningDto.signalConfig?.gt
                }
            }

            else -> {
                ""
            }
        }.orEmpty()
    }

    /**
     * Builds the type 711 list of five rows in this display order: conductivity (4), turbidity
     * (5), temperature (1), dissolved oxygen (2) and pH (3). A null sub-config or flag becomes a
     * disabled row with empty values. Gt-only rows get an empty string in the lt slot and false
     * for isSHow.
     */
    private fun setDataFor(waterDto: RadarEarlyWarningDto) {
        // Clearing first keeps repeated rebuilds, one per success response, from appending
        // duplicate rows.
        addSearchCompanyVos.clear()
        addSearchCompanyVos.add(
            WaterStationBean(
                "电导率预警值",
                waterDto.conductivityConfig?.enable
                    ?: false,
                "",
                waterDto.conductivityConfig?.gt
                    ?: "",
                "μS/cm",
                false,
                4
            )
        )

        addSearchCompanyVos.add(
            WaterStationBean(
                "浊度预警值",
                waterDto.turbidityConfig?.enable ?: false,
                "",
                waterDto.turbidityConfig?.gt ?: "",
                "NTU",
                false,
                5
            )
        )

        // Two-bound rows pass both lt and gt, plus true for isSHow. The adapter uses isSHow to set
        // the visibility of the three lower-bound views.
        addSearchCompanyVos.add(
            WaterStationBean(
                "温度预警值",
                waterDto.temperatureConfig?.enable
                    ?: false,
                waterDto.temperatureConfig?.lt ?: "",
                waterDto.temperatureConfig?.gt ?: "",
                "℃",
                true,
                1
            )
        )

        addSearchCompanyVos.add(
            WaterStationBean(
                "溶解氧预警值",
                waterDto.dissolvedOxygenConfig?.enable ?: false,
                waterDto.dissolvedOxygenConfig?.lt ?: "",
                waterDto.dissolvedOxygenConfig?.gt ?: "",
                "mg/L",
                true,
                2
            )
        )

        addSearchCompanyVos.add(
            WaterStationBean(
                "PH预警值",
                waterDto.phConfig?.enable ?: false,
                waterDto.phConfig?.lt ?: "",
                waterDto.phConfig?.gt ?: "",
                "PH",
                true,
                3
            )
        )
    }

    /**
     * Builds the type 801 list: temperature from temperatureConfig with both bounds (code 1), and
     * signal strength from signalConfig with only gt (code 26).
     */
    private fun setDataBangFu(waterDto: RadarEarlyWarningDto) {
        addSearchCompanyVos.clear()
        addSearchCompanyVos.add(
            WaterStationBean(
                "温度预警值",
                waterDto.temperatureConfig?.enable
                    ?: false,
                waterDto.temperatureConfig?.lt ?: "",
                waterDto.temperatureConfig?.gt ?: "",
                "℃",
                true,
                1
            )
        )

        addSearchCompanyVos.add(
            WaterStationBean(
                "信号强度",
                waterDto.signalConfig?.enable
                    ?: false,
                "",
                waterDto.signalConfig?.gt ?: "",
                "dBm",
                false,
                26
            )
        )
    }

    /**
     * Builds the type 712 list of three gt-only rows: level (6), volume (7) and current velocity
     * (8), each with an empty lt slot.
     */
    private fun setDataThree(waterDto: RadarEarlyWarningDto) {
        addSearchCompanyVos.clear()
        addSearchCompanyVos.add(
            WaterStationBean(
                "水位预警值",
                waterDto.levelConfig?.enable ?: false,
                "",
                waterDto.levelConfig?.gt ?: "",
                "m",
                false,
                6
            )
        )

        addSearchCompanyVos.add(
            WaterStationBean(
                "流量预警值",
                waterDto.volumeConfig?.enable ?: false,
                "",
                waterDto.volumeConfig?.gt ?: "",
                "m³/s",
                false,
                7
            )
        )

        addSearchCompanyVos.add(
            WaterStationBean(
                "流速预警值",
                waterDto.currentVelocityConfig?.enable ?: false,
                "",
                waterDto.currentVelocityConfig?.gt ?: "",
                "m/s",
                false,
                8
            )
        )

    }

    /**
     * Builds the type 722 list of seven rows from the Measure sub-configs. Conductivity is gt-only
     * (9), while phMeasure, nMeasure, pMeasure, kMeasure, soilTemperatureMeasure and
     * soilHumidityMeasure (10 to 15) show both bounds.
     */
    private fun setDataTwo(waterDto: RadarEarlyWarningDto) {
        addSearchCompanyVos.clear()
        addSearchCompanyVos.add(
            WaterStationBean(
                "电导率预警值",
                waterDto.conductivityMeasure?.enable
                    ?: false,
                "",
                waterDto.conductivityMeasure?.gt
                    ?: "",
                "μS/cm",
                false,
                9
            )
        )

        addSearchCompanyVos.add(
            WaterStationBean(
                "PH预警值",
                waterDto.phMeasure?.enable ?: false,
                waterDto.phMeasure?.lt ?: "",
                waterDto.phMeasure?.gt ?: "",
                "PH",
                true,
                10
            )
        )

        addSearchCompanyVos.add(
            WaterStationBean(
                "氮预警值",
                waterDto.nMeasure?.enable ?: false,
                waterDto.nMeasure?.lt ?: "",
                waterDto.nMeasure?.gt ?: "",
                "mg/kg",
                true,
                11
            )
        )

        addSearchCompanyVos.add(
            WaterStationBean(
                "磷预警值",
                waterDto.pMeasure?.enable ?: false,
                waterDto.pMeasure?.lt ?: "",
                waterDto.pMeasure?.gt ?: "",
                "mg/kg",
                true,
                12
            )
        )

        addSearchCompanyVos.add(
            WaterStationBean(
                "钾预警值",
                waterDto.kMeasure?.enable ?: false,
                waterDto.kMeasure?.lt ?: "",
                waterDto.kMeasure?.gt ?: "",
                "mg/kg",
                true,
                13
            )
        )

        addSearchCompanyVos.add(
            WaterStationBean(
                "土壤温度预警值",
                waterDto.soilTemperatureMeasure?.enable ?: false,
                waterDto.soilTemperatureMeasure?.lt ?: "",
                waterDto.soilTemperatureMeasure?.gt ?: "",
                "℃",
                true,
                14
            )
        )

        addSearchCompanyVos.add(
            WaterStationBean(
                "土壤湿度预警值",
                waterDto.soilHumidityMeasure?.enable ?: false,
                waterDto.soilHumidityMeasure?.lt ?: "",
                waterDto.soilHumidityMeasure?.gt ?: "",
                "%RH",
                true,
                15
            )
        )
    }

    /**
     * Builds the type 721 list of nine rows. Codes 16 to 20 are gt-only and codes 21 to 24 show
     * both bounds. Codes 23 and 24 read the same soilTemperatureMeasure and soilHumidityMeasure
     * that setDataTwo shows as 14 and 15.
     */
    private fun setDataOne(waterDto: RadarEarlyWarningDto) {
        addSearchCompanyVos.clear()
        addSearchCompanyVos.add(
            WaterStationBean(
                "风速预警值",
                waterDto.windSpeedMeasure?.enable
                    ?: false,
                "",
                waterDto.windSpeedMeasure?.gt ?: "",
                "m/s",
                false,
                16
            )
        )

        addSearchCompanyVos.add(
            WaterStationBean(
                "光照度预警值",
                waterDto.illuminanceMeasure?.enable ?: false,
                "",
                waterDto.illuminanceMeasure?.gt ?: "",
                "LUX",
                false,
                17
            )
        )

        addSearchCompanyVos.add(
            WaterStationBean(
                "大气压预警值",
                waterDto.atmosMeasure?.enable ?: false,
                "",
                waterDto.atmosMeasure?.gt ?: "",
                "hpa",
                false,
                18
            )
        )

        addSearchCompanyVos.add(
            WaterStationBean(
                "雨量预警值配置",
                waterDto.rainfallMeasure?.enable
                    ?: false,
                "",
                waterDto.rainfallMeasure?.gt ?: "",
                "mm",
                false,
                19
            )
        )

        addSearchCompanyVos.add(
            WaterStationBean(
                "光电总辐射预警值",
                waterDto.photoelectricityMeasure?.enable
                    ?: false,
                "",
                waterDto.photoelectricityMeasure?.gt ?: "",
                "W/²",
                false,
                20
            )
        )

        addSearchCompanyVos.add(
            WaterStationBean(
                "温度预警值",
                waterDto.temperatureMeasure?.enable
                    ?: false,
                waterDto.temperatureMeasure?.lt ?: "",
                waterDto.temperatureMeasure?.gt ?: "",
                "℃",
                true,
                21
            )
        )

        addSearchCompanyVos.add(
            WaterStationBean(
                "湿度预警值",
                waterDto.humidityMeasure?.enable
                    ?: false,
                waterDto.humidityMeasure?.lt ?: "",
                waterDto.humidityMeasure?.gt ?: "",
                "%RH",
                true,
                22
            )
        )

        addSearchCompanyVos.add(
            WaterStationBean(
                "土壤温度预警值",
                waterDto.soilTemperatureMeasure?.enable
                    ?: false,
                waterDto.soilTemperatureMeasure?.lt ?: "",
                waterDto.soilTemperatureMeasure?.gt ?: "",
                "℃",
                true,
                23
            )
        )

        addSearchCompanyVos.add(
            WaterStationBean(
                "土壤湿度预警值",
                waterDto.soilHumidityMeasure?.enable
                    ?: false,
                waterDto.soilHumidityMeasure?.lt ?: "",
                waterDto.soilHumidityMeasure?.gt ?: "",
                "%RH",
                true,
                24
            )
        )
    }

    /**
     * Registers four observers with this activity as owner. The two success observers share one
     * path: hide the loading pop, adopt the server DTO, rebuild the rows for type, and push the
     * list. The edit-error observer refetches, and the get-error observer resets the rows only for
     * errorCode 0.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mRequestViewModel.mEnviGetWeatherAlarmConfigSuccess.observe(
            this@WaterDeviceEquipmentWarningActivity,
            Observer { data ->
                LogUtils.e("mRequestViewModel", type)

                // This also runs for the first fetch, which showed no pop. When the response comes
                // from the refetch after an edit error, it ends the pop that the icon tap showed.
                hideLoadingPop()
                // Replacing the reference drops the type stamped in initView unless the server
                // copy carries it. That is why the click handler stamps type again before each
                // edit.
                mRadarEarlyWarningDto = data
                // Dispatches on the intent type. A type not listed here, such as the -1 default,
                // leaves addSearchCompanyVos as it was (empty on the first fetch), and that list
                // is still pushed below.
                when (type) {
                    721 -> {
                        setDataOne(data)
                    }

                    722 -> {
                        setDataTwo(data)
                    }

                    712 -> {
                        setDataThree(data)
                    }

                    711 -> {
                        setDataFor(data)
                    }

                    801 -> {
                        setDataBangFu(data)
                    }
                }
                // Pushes the rebuilt list so the adapter redraws the enable icons and bound texts
                // from the new data.
                mWaterHistoryListAdapter.setNewData(addSearchCompanyVos)
            })

        // An edit success is handled like a fetch success. The response DTO becomes the working
        // copy, so a toggle shows on screen only once the server returns it.
        mRequestViewModel.mEnviEditWeatherAlarmConfigSuccess.observe(this@WaterDeviceEquipmentWarningActivity,
            Observer { data ->
                mRadarEarlyWarningDto = data
                // Ends the loading pop that the icon tap showed before the edit request.
                hideLoadingPop()
                LogUtils.e("mEnviEditWeatherAlarmConfigSuccess",type)
                when (type) {
                    721 -> {
                        setDataOne(data)
                    }

                    722 -> {
                        setDataTwo(data)
                    }

                    712 -> {
                        setDataThree(data)
                    }

                    711 -> {
                        setDataFor(data)
                    }

                    801 -> {
                        setDataBangFu(data)
                    }
                }
                mWaterHistoryListAdapter.setNewData(addSearchCompanyVos)
            })

        mRequestViewModel.mEnviEditWeatherAlarmConfigllError.observe(
            this@WaterDeviceEquipmentWarningActivity,
            Observer { data ->
                // The local DTO already holds the flipped flag, so on any error code the
                // config is fetched again to overwrite it with the server's copy. The loading
                // pop shown before the edit stays up until one of the get observers hides it.
                mRequestViewModel.enviGetWeatherAlarmConfig(deviceId, type)
            })

        // On a get error, the loading pop is hidden for every error code, but the rows are reset
        // only when errorCode is 0. In that case each builder receives a default
        // RadarEarlyWarningDto instead of server data. mRadarEarlyWarningDto itself is not
        // replaced, so later toggles still act on the previous working copy.
        mRequestViewModel.mEnviGetWeatherAlarmConfigError.observe(this@WaterDeviceEquipmentWarningActivity,
            Observer { data ->
                hideLoadingPop()
                // Any other errorCode leaves the current rows on screen unchanged.
                if (data.errorCode == 0) {
                    when (type) {
                        721 -> {
                            setDataOne(RadarEarlyWarningDto())
                        }

                        722 -> {
                            setDataTwo(RadarEarlyWarningDto())
                        }

                        712 -> {
                            setDataThree(RadarEarlyWarningDto())
                        }

                        711 -> {
                            setDataFor(RadarEarlyWarningDto())
                        }

                        801 -> {
                            setDataBangFu(RadarEarlyWarningDto())
                        }
                    }
                    // Pushes the rows built from the default DTO, replacing whatever the adapter
                    // showed before.
                    mWaterHistoryListAdapter.setNewData(addSearchCompanyVos)
                }
            })

    }


    /**
     * Only mBack is passed to the base onClick helper. The id check means that, even if more views
     * are added to this call, only the back view finishes the activity.
     */
    private fun initClick() {
        onClick(View.OnClickListener { v ->
            if (v.id == R.id.mBack) {
                finish()
            }
        }, mDataBind.mBack)
    }

    /**
     * Runs on the main thread for each DeleteDeviceEvent posted on EventBus and closes this
     * screen. It does not inspect the event, so any such event finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: EventMsg.DeleteDeviceEvent) {
        finish()
    }

    /**
     * A nested class, not an inner one, so it cannot reach the activity's members. It binds each
     * WaterStationBean to item_device_equipment_warning_water and only reports child clicks; all
     * the logic stays in the listener installed in initViewData.
     */
    class MyAdapter :
        BaseQuickAdapter<WaterStationBean, BaseViewHolder>(R.layout.item_device_equipment_warning_water, null) {
        override fun convert(holder: BaseViewHolder, item: WaterStationBean) {
            val mFormatMin = holder.getView<TextView>(R.id.mUnderE)
            val mFormatMax = holder.getView<TextView>(R.id.mAboveTvE)


            // enable picks the open or closed icon. After a toggle, the icon changes only once an
            // observer rebuilds the rows from a server response.
            val resId = if (item.enable) {
                R.mipmap.ic_device_open_water
            } else {
                R.mipmap.ic_device_close_water
            }

            holder.setImageResource(R.id.waterIc, resId)


            // isSHow is passed to setGone for the lower label, its editable text and its unit
            // together. Gt-only rows (built with false) and two-bound rows (built with true)
            // therefore differ in whether these three views show.
            holder.setGone(R.id.mUnder, item.isSHow)
            holder.setGone(R.id.mUnderE, item.isSHow)
            holder.setGone(R.id.mUnderUnit, item.isSHow)


            holder.setText(R.id.waterName, item.name)
            // Both unit labels receive the same unit string.
            holder.setText(R.id.mUnderUnit, item.unit)
            holder.setText(R.id.mAboveUnit, item.unit)

            // Registers the three child views whose taps reach setOnItemChildClickListener. A view
            // not listed here never triggers that listener.
            holder.addOnClickListener(R.id.waterIc)
            holder.addOnClickListener(R.id.mUnderE)
            holder.addOnClickListener(R.id.mAboveTvE)

            // An empty bound resets the text to "", which clears text left over from a recycled
            // holder. Non-empty values are rounded as in the edit dialog; for example, "0.4" shows
            // as "0". Non-empty values must parse as a Double.
            if (item.mUnder.isNotEmpty()){
                mFormatMin.text=mFormatNumber(item.mUnder.toDouble())
            }else{
                mFormatMin.text=""
            }

            if (item.mAbove.isNotEmpty()){
                mFormatMax.text=mFormatNumber(item.mAbove.toDouble())
            }else{
                mFormatMax.text=""
            }
        }

        /**
         * Uses the same rounding as the activity's mFormatNumber. It is repeated here because a
         * nested class has no outer instance to call.
         */
        fun mFormatNumber(number: Double): String {
            return String.format("%.0f", number)
        }
    }

    /**
     * Created on the first bound tap, with the activity as context, and reused for every later
     * edit, so dismissPop always closes this same instance.
     */
    private val mEditDialog: EditOrDeleteDialogWater by lazy {
        EditOrDeleteDialogWater(this)
    }

    /**
     * Intent extra keys written by start and read back in initView.
     */
    companion object {
        const val DEVICE_ID = "deviceId"
        const val DEVICE_TYPE = "type"
        const val DEVICE_IDW = "shuizhi"

        /**
         * Entry point for callers. It packs deviceId and type under the keys that initView reads.
         * type must be one of the codes the observers dispatch on (721, 722, 712, 711 or 801) for
         * any rows to appear.
         */
        @JvmStatic
        fun start(context: Context, deviceId: String, type: Int) {
            val intent = Intent(context, WaterDeviceEquipmentWarningActivity::class.java)
            intent.putExtra(DEVICE_ID, deviceId)
            intent.putExtra(DEVICE_TYPE, type)
            context.startActivity(intent)
        }
    }
}
