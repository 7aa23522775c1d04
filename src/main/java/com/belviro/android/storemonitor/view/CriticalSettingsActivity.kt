/*
 * Shows and edits the alarm settings of one device passed in through the intent, in two variants
 * chosen by deviceType: 521 uses the water layout backed by a WaterVo, and 531 uses the
 * electricity layout backed by an ElectricVo. initData fetches the saved settings, turns the JSON
 * in protectedVal back into the matching object and updates the two switches. Tapping a field
 * records which value is being edited in mType and fills the shared two-wheel dialog; confirming
 * the dialog writes the picked entry into the value object. The done button checks the input,
 * serialises the object into addSeriousAlarmVo and sends it through RequestViewModel, whose
 * LiveData observers hide the loading popup and close the screen on success. The shared state is
 * isProtected, online, mType, the two value objects and addSeriousAlarmVo, and the request in
 * initData depends on initView having already read the extra.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.blankj.utilcode.util.ToastUtils
import com.contrarywind.view.WheelView
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityCriticalSettingsBinding
import com.google.gson.Gson
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.bean.AddSeriousAlarmVo
import com.belviro.android.storemonitor.bean.ElectricVo
import com.belviro.android.storemonitor.bean.WaterVo
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager

/**
 * One activity serves both device types, and almost every method branches on
 * mSMDeviceDetailDto.deviceType, so a device type other than 521 or 531 passes through with no UI
 * change and no protection data.
 */
class CriticalSettingsActivity : BaseDataBindActivity<ActivityCriticalSettingsBinding>() {

    /**
     * Toggled by mSwitchMp and loaded as response isProtected == 1. Every field click returns
     * early while it is false, and it also decides whether the done button submits directly or
     * validates first.
     */
    private var isProtected: Boolean = false// 是否开启防护  默认为false
    /**
     * Set from the intent first and replaced by the server response later. Every deviceType branch
     * reads it, so while it is null those branches do nothing.
     */
    private var mSMDeviceDetailDto: SMDeviceDetailDto? = null
    /**
     * Identifies the value the open dialog edits. It runs from 1 to 8 for type 521 and from 1 to 4
     * for type 531, must be set by the click before the dialog shows, and is read by
     * setSelectResult and the compare-wheel listener.
     */
    private var mType = 0
    /**
     * Offline-notice switch state, loaded as response online == 1 and sent as 1 or 0 in
     * addSeriousAlarmVo.online.
     */
    private var online = false

    /**
     * Each compare list for water volume has a single entry, so the compare wheel offers only one
     * choice when the dialog shows a volume.
     */
    private val mGtList = listOf("高于")
    private val mLtList = listOf("低于等于")
    /**
     * In this list index 0 means day and index 1 means month; setSelectResult maps these to the
     * units "d" and "m".
     */
    private val mDmList = listOf("日", "月")
    /**
     * The day, month and water lists start empty and initData fills them, so index i of mDayList
     * holds i+1 and index i of mWaterList holds i.
     */
    private val mDayList: MutableList<String> = ArrayList()
    private val mMonthList: MutableList<String> = ArrayList()
    private val mWaterList: MutableList<String> = ArrayList()
    /**
     * Replaced by the deserialised object when saved data arrives, and then bound to the layout
     * again so the screen shows the new instance.
     */
    private var mWaterVo = WaterVo()

    private val mGson = Gson()


    //电表&电流
    private val mGtMeterList = listOf("高于")
    /**
     * Single-entry compare list for the lower-than meter fields, shown by setLtData.
     */
    private val mLtMeterList = listOf("低于")
    /**
     * Filled in initData with "0V" up to "264V", so an index equals its voltage. setSelectResult
     * removes the trailing unit letter before it stores the value.
     */
    private val mUList: MutableList<String> = ArrayList() //0v-264v
    /**
     * Holds "0A" up to "70A", so index 16 is "16A".
     */
    private val mIList: MutableList<String> = ArrayList() //0A-70A


    /**
     * Holds the type 531 thresholds in watthourUGt, watthourULt, watthourIGt and watthourILt, and
     * is serialised to JSON when submitted.
     */
    private var mElectricVo = ElectricVo() //电流 电表

    //防护告警
    private var addSeriousAlarmVo = AddSeriousAlarmVo()


    companion object {

        private const val KEY_PARAM = "param"

        // The DTO is read back with getSerializableExtra in initView under the same key.
        fun start(context: Context, param: SMDeviceDetailDto) {
            val intent = Intent(context, CriticalSettingsActivity::class.java)
            intent.putExtra(KEY_PARAM, param)
            context.startActivity(intent)
        }
    }

    /**
     * Created on first use and scoped to this activity; the observers in initData listen to its
     * LiveData fields.
     */
    private val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    /**
     * Type 521 shows the protection and water sections, type 531 shows the protection and
     * electricity sections, and any other type shows neither. The empty WaterVo is bound here so
     * the layout has an object before the server data arrives.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mSMDeviceDetailDto = intent.getSerializableExtra(KEY_PARAM) as SMDeviceDetailDto?
        mSMDeviceDetailDto?.apply {
            when (deviceType) {
                521 -> {
                    mDataBind.protectShow = true
                    mDataBind.meterWaterShow = true
                }
                531 -> {
                    mDataBind.protectShow = true
                    mDataBind.meterElectricityShow = true
                }
            }
        }
        mDataBind.waterVo = mWaterVo
        initClick()
    }

    //开启关闭防护
    private fun setSwitchMp() {
        if (isProtected) {
            mDataBind.mSwitchMp.setImageResource(R.mipmap.ic_open_cs)
            setSwitchStatus(true)
        } else {
            mDataBind.mSwitchMp.setImageResource(R.mipmap.ic_close_cs)
            setSwitchStatus(false)
        }
        submitIvRight()
    }

    //根据防护状态设置控件透明度
    private fun setSwitchStatus(status: Boolean) {

        mSMDeviceDetailDto?.apply {
            when (deviceType) {
                521 -> {
                    setViewAlpha(
                        !status,
                        mDataBind.mRl1,
                        mDataBind.mRl2,
                        mDataBind.mC1,
                        mDataBind.mC2,
                        mDataBind.mC3,
                        mDataBind.mC4,
                        mDataBind.mC5,
                        mDataBind.mC6,
                        mDataBind.mC7,
                        mDataBind.mC8
                    )
                    addSeriousAlarmVo.isProtected = if(status) 1 else 0
                }

                531 -> {
                    setViewAlpha(
                        !status,
                        mDataBind.mAppCompatIvRight,
                        mDataBind.mCMeter,
                        mDataBind.mCMeter2,
                        mDataBind.mCMeter3,
                        mDataBind.mCMeter4
                    )
                    addSeriousAlarmVo.isProtected = if(status) 1 else 0
                }

            }
        }
    }

    /**
     * Updates the offline-notice icon from online, stores 1 or 0 in the request and then refreshes
     * the done button, which depends on this flag.
     */
    private fun setOffline() {
        if (online) {
            mDataBind.isOfflineNotice.setImageResource(R.mipmap.ic_open_cs)
        } else {
            mDataBind.isOfflineNotice.setImageResource(R.mipmap.ic_close_cs)
        }
        addSeriousAlarmVo.online = if (online) 1 else 0
        submitIvRight()
    }

    /**
     * checkAlpha true sets every view given to half opacity and false sets full opacity. The views
     * are only dimmed, so they still receive clicks, and the isProtected checks in initClick
     * handle that.
     */
    private fun setViewAlpha(checkAlpha: Boolean, vararg view: View) {
        for (item in view) {
            if (checkAlpha) {
                item.alpha = 0.5f
            } else {
                item.alpha = 1.0f
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_critical_settings
    }

    /**
     * The wheel lists must be filled before any dialog opens, because setSelectResult looks
     * entries up by wheel index in these same lists.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Twelve entries, "1" to "12", so wheel index 2 means month 3.
        for (i in 1..12) {
            mMonthList.add(i.toString())
        }

        // Thirty entries, "1" to "30".
        for (i in 1..30) {
            mDayList.add(i.toString())
        }

        // 101 entries from "0" to "100", so the index and the volume are the same number.
        for (i in 0..100) {
            mWaterList.add(i.toString())
        }

        //初始化
        for (i in 0..70) {
            mIList.add("${i}A")
        }

        // 265 entries, so index 264 is "264V", which setGtData uses as its default.
        for (i in 0..264) {
            mUList.add("${i}V")
        }

        // The success and error observers below hide this popup again.
        showLoadingPop("")
        //获取防护信息
        mSMDeviceDetailDto?.apply {
            // A null deviceId is sent as an empty string.
            mRequstVm.getSeriousAlarmDetail(deviceId ?: "", deviceType)
        }

        // The response replaces the intent DTO, and its deviceType drives the branches from here
        // on. Only the value 1 turns the switch flags on; any other number leaves them off.
        mRequstVm.mSeriousAlarmSuccess.observe(this) {
            hideLoadingPop()
            mSMDeviceDetailDto = it
            online = it.online == 1
            isProtected = it.isProtected == 1

            // The raw ints are copied so that a submit without touching the switches still sends
            // the values the server returned.
            addSeriousAlarmVo.online = it.online
            addSeriousAlarmVo.isProtected = it.isProtected

            //防护数据回显
            it?.apply {
                // When no protection JSON has been saved, the value objects keep their defaults
                // and the screen starts empty.
                if (protectedVal != null) {
                    mSMDeviceDetailDto?.apply {
                        when (deviceType) {
                            521 -> {
                                // A saved checkShow1 or checkShow2 shows the extra row (mC3/mC4 or
                                // mC7/mC8) and the changed add icon, the same as tapping mGtAdd or
                                // mLtAdd does.
                                mWaterVo = mGson.fromJson(protectedVal, WaterVo::class.java)
                                if (mWaterVo.checkShow1) {
                                    mDataBind.mC3.visibility = View.VISIBLE
                                    mDataBind.mC4.visibility = View.VISIBLE
                                    mDataBind.mGtAdd.setImageResource(R.mipmap.ic_add_mp_s)
                                }

                                if (mWaterVo.checkShow2) {
                                    mDataBind.mC7.visibility = View.VISIBLE
                                    mDataBind.mC8.visibility = View.VISIBLE
                                    mDataBind.mLtAdd.setImageResource(R.mipmap.ic_add_mp_s)
                                }
                                mDataBind.waterVo = mWaterVo
                            }

                            531 -> {
                                mElectricVo = mGson.fromJson(protectedVal, ElectricVo::class.java)
                                mDataBind.electricVo = mElectricVo

                            }
                        }
                    }
                }
            }

            // Both calls come after the flags are set from the response, so the icons, the dimming
            // and the done button match the loaded state.
            setSwitchMp()
            setOffline()
        }

        //获取防护信息失败
        mRequstVm.mSeriousAlarmError.observe(this) {
            hideLoadingPop()
        }

        // After a successful save, an AddDeviceWarning event is posted through EventBusManager and
        // the screen closes.
        mRequstVm.mAddSeriousAlarmSuccess.observe(this) {
            hideLoadingPop()
            EventBusManager.INSTNNCE.post(AddDeviceWarning())
            finish()
        }

        //提交防护信息
        mRequstVm.mAddSeriousAlarmError.observe(this) { it ->
            hideLoadingPop()
            // An error callback whose errorCode is 0 is handled the same as success; any other
            // code only hides the loading popup.
            if (it.errorCode == 0) {
                EventBusManager.INSTNNCE.post(AddDeviceWarning())
                finish()
            }
        }

        //防护对比
        mDataBind.llDialog.mWheelViewCompare.setOnItemSelectedListener {
            if (mSMDeviceDetailDto?.deviceType == 521 && (mType == 1 || mType == 3 || mType == 5 || mType == 7)) {
                if (it == 0) {
                    mDataBind.llDialog.mUnit.text = "日"
                    mDataBind.llDialog.mWheelViewDetail.setAdapter(ArrayWheelAdapter(mDayList))
                } else {
                    mDataBind.llDialog.mUnit.text = "月"
                    mDataBind.llDialog.mWheelViewDetail.setAdapter(ArrayWheelAdapter(mMonthList))
                }
            }
        }

        // 设置防护数据
        mRequstVm.setProtectedValData.observe(this) {
            hideLoadingPop()
            finish()
        }

        // 设置失败
        mRequstVm.setProtectedValFail.observe(this) {
            hideLoadingPop()
        }

    }

    private fun initClick() {
        // One handler serves every view listed after the lambda and branches on the view id, so a
        // view has to be both in that list and in the when to respond.
        onClick(
            {
                when (it.id) {
                    R.id.mAppCompatIvBack -> {
                        finish()
                    }

                    R.id.mAppCompatIvRight -> {   // 完成
                        // The done button has three outcomes: with both switches off it shows a
                        // toast; with only offline notice on it submits directly; with protection
                        // on it goes through the validation in submitData.
                        if (!isProtected && !online) {
                            ToastUtils.showShort("请选择设备告警设置")
                            return@onClick
                        }
                        if (!isProtected && online) {
                            // 如果没有设置防护值，直接提交在线属性值
                            submitVm()
                        } else {
                            submitData()
                        }
                    }

                    R.id.isOfflineNotice -> { //离线通知
                        // Each tap flips the flag, and setOffline applies the change to the icon,
                        // the request and the done button.
                        online = !online
                        setOffline()
                    }

                    R.id.mSwitchMp -> {//开启/关闭防护
                        isProtected = !isProtected
                        setSwitchMp()
                    }
                    // Like every field click below, this does nothing while protection is off. It
                    // reveals the second greater-than row, mC3 and mC4, which submitData checks
                    // only when that row is visible.
                    R.id.mGtAdd -> { //防护大于号添加
                        if (!isProtected) {
                            return@onClick
                        }
                        mDataBind.mGtAdd.setImageResource(R.mipmap.ic_add_mp_s)
                        mDataBind.mC3.visibility = View.VISIBLE
                        mDataBind.mC4.visibility = View.VISIBLE
                    }

                    // In the water layout the odd mTv fields open the day/month picker and the
                    // even ones open the volume picker. mTv2 and mTv4 use the greater-than list,
                    // and mTv6 and mTv8 use the lower-or-equal list.
                    R.id.mTv1 -> {
                        if (!isProtected) {
                            return@onClick
                        }
                        mType = 1
                        setDialogMdData()
                        mDataBind.isShowDialog = true
                    }
                    R.id.mTv2 -> {
                        if (!isProtected) {
                            return@onClick
                        }
                        mType = 2
                        setDialogWaterData(true)
                        mDataBind.isShowDialog = true
                    }
                    R.id.mTv3 -> {
                        if (!isProtected) {
                            return@onClick
                        }
                        mType = 3
                        setDialogMdData()
                        mDataBind.isShowDialog = true
                    }
                    R.id.mTv4 -> {
                        if (!isProtected) {
                            return@onClick
                        }
                        mType = 4
                        setDialogWaterData(true)
                        mDataBind.isShowDialog = true

                    }
                    R.id.mLtAdd -> {//防护小于号添加
                        if (!isProtected) {
                            return@onClick
                        }
                        mDataBind.mLtAdd.setImageResource(R.mipmap.ic_add_mp_s)
                        mDataBind.mC7.visibility = View.VISIBLE
                        mDataBind.mC8.visibility = View.VISIBLE
                    }
                    R.id.mTv5 -> {
                        if (!isProtected) {
                            return@onClick
                        }
                        mType = 5
                        setDialogMdData()
                        mDataBind.isShowDialog = true
                    }
                    R.id.mTv6 -> {
                        if (!isProtected) {
                            return@onClick
                        }
                        mType = 6
                        setDialogWaterData(false)
                        mDataBind.isShowDialog = true
                    }
                    R.id.mTv7 -> {
                        if (!isProtected) {
                            return@onClick
                        }
                        mType = 7
                        setDialogMdData()
                        mDataBind.isShowDialog = true
                    }
                    R.id.mTv8 -> {
                        if (!isProtected) {
                            return@onClick
                        }
                        mType = 8
                        setDialogWaterData(false)
                        mDataBind.isShowDialog = true

                    }
                    // Cancel, or a tap on the dialog content area, closes the dialog without
                    // changing any value.
                    mDataBind.llDialog.tvCancel.id, mDataBind.llDialog.llContent.id -> {
                        mDataBind.isShowDialog = false
                    }
                    // Confirm closes the dialog and saves the wheel positions into the field
                    // chosen by mType.
                    R.id.tvEnsure -> {
                        mDataBind.isShowDialog = false
                        setSelectResult()
                    }
                    // The meter fields set mType 1 to 4 for voltage greater-than, voltage
                    // lower-than, current greater-than and current lower-than. This order matches
                    // the type 531 branch in setSelectResult.
                    R.id.mTvMeter -> {
                        if (!isProtected) {
                            return@onClick
                        }
                        mType = 1
                        setGtData(true)
                        mDataBind.isShowDialog = true
                    }
                    R.id.mTvMeter2 -> {
                        if (!isProtected) {
                            return@onClick
                        }
                        mType = 2
                        setLtData(true)
                        mDataBind.isShowDialog = true
                    }
                    R.id.mTvMeter3 -> {
                        if (!isProtected) {
                            return@onClick
                        }
                        mType = 3
                        setGtData(false)
                        mDataBind.isShowDialog = true
                    }
                    R.id.mTvMeter4 -> {
                        if (!isProtected) {
                            return@onClick
                        }
                        mType = 4
                        setLtData(false)
                        mDataBind.isShowDialog = true
                    }
                }
            },
            mDataBind.mAppCompatIvBack,
            mDataBind.mAppCompatIvRight,
            mDataBind.mSwitchMp,
            mDataBind.mGtAdd,
            mDataBind.mTvMeter,
            mDataBind.mTvMeter2,
            mDataBind.mTvMeter3,
            mDataBind.mTvMeter4,
            mDataBind.mTv1,
            mDataBind.mTv2,
            mDataBind.mTv3,
            mDataBind.mTv4,
            mDataBind.mLtAdd,
            mDataBind.mTv5,
            mDataBind.mTv6,
            mDataBind.mTv7,
            mDataBind.mTv8,
            mDataBind.llDialog.tvCancel,
            mDataBind.isOfflineNotice,
            mDataBind.llDialog.tvEnsure,
            mDataBind.llDialog.llContent
        )
    }

    /**
     * Resets the compare wheel to its single greater-than entry. The detail wheel gets voltages
     * when checkU is true and currents otherwise, and its position is set only when the related
     * ElectricVo value is empty: index 264 is "264V" and index 60 is "60A".
     */
    private fun setGtData(checkU: Boolean) {
        mDataBind.llDialog.mWheelViewCompare.currentItem = 0
        mDataBind.llDialog.mWheelViewCompare.setCyclic(false)
        mDataBind.llDialog.mWheelViewCompare.cancelFuture()
        setWheelViewUI(mDataBind.llDialog.mWheelViewCompare)
        mDataBind.llDialog.mWheelViewCompare.adapter = ArrayWheelAdapter(mGtMeterList)
        mDataBind.llDialog.mWheelViewDetail.setCyclic(false)
        mDataBind.llDialog.mWheelViewDetail.cancelFuture()
        setWheelViewUI(mDataBind.llDialog.mWheelViewDetail)
        if (checkU) {
            mDataBind.llDialog.mWheelViewDetail.adapter = ArrayWheelAdapter(mUList)
            if (mElectricVo.value1.isNullOrEmpty()) {
                mDataBind.llDialog.mWheelViewDetail.currentItem = 264
            }
        } else {
            if (mElectricVo.value3.isNullOrEmpty()) {
                mDataBind.llDialog.mWheelViewDetail.currentItem = 60
            }
            mDataBind.llDialog.mWheelViewDetail.adapter = ArrayWheelAdapter(mIList)

        }

    }

    /**
     * Works like setGtData but with the lower-than entry. The default positions are index 110,
     * "110V", and index 1, "1A", used when value2 or value4 is empty.
     */
    private fun setLtData(checkU: Boolean) {
        mDataBind.llDialog.mWheelViewCompare.currentItem = 0
        mDataBind.llDialog.mWheelViewCompare.setCyclic(false)
        mDataBind.llDialog.mWheelViewCompare.cancelFuture()
        setWheelViewUI(mDataBind.llDialog.mWheelViewCompare)
        mDataBind.llDialog.mWheelViewCompare.adapter = ArrayWheelAdapter(mLtMeterList)
        mDataBind.llDialog.mWheelViewDetail.setCyclic(false)
        mDataBind.llDialog.mWheelViewDetail.cancelFuture()
        setWheelViewUI(mDataBind.llDialog.mWheelViewDetail)
        if (checkU) {
            mDataBind.llDialog.mWheelViewDetail.adapter = ArrayWheelAdapter(mUList)
            mDataBind.llDialog.mWheelViewDetail.adapter = ArrayWheelAdapter(mUList)
            if (mElectricVo.value2.isNullOrEmpty()) {
                mDataBind.llDialog.mWheelViewDetail.currentItem = 110
            }
        } else {
            mDataBind.llDialog.mWheelViewDetail.adapter = ArrayWheelAdapter(mIList)
            if (mElectricVo.value4.isNullOrEmpty()) {
                mDataBind.llDialog.mWheelViewDetail.currentItem = 1
            }
        }
    }

    /**
     * Always opens on days: unit label, compare index 0 and the day list. Choosing month switches
     * the list later through the compare-wheel listener.
     */
    private fun setDialogMdData() {
        mDataBind.checkShow = true
        mDataBind.llDialog.mUnit.text = "日"
        mDataBind.llDialog.mWheelViewCompare.currentItem = 0
        mDataBind.llDialog.mWheelViewCompare.setCyclic(false)
        mDataBind.llDialog.mWheelViewCompare.cancelFuture()
        setWheelViewUI(mDataBind.llDialog.mWheelViewCompare)
        mDataBind.llDialog.mWheelViewCompare.adapter = ArrayWheelAdapter(mDmList)
        mDataBind.llDialog.mWheelViewDetail.setCyclic(false)
        mDataBind.llDialog.mWheelViewDetail.cancelFuture()
        setWheelViewUI(mDataBind.llDialog.mWheelViewDetail)
        mDataBind.llDialog.mWheelViewDetail.adapter = ArrayWheelAdapter(mDayList)
    }

    /**
     * checkGt picks the greater-than or the lower-or-equal compare entry. The unit label is m³,
     * and the detail wheel lists volumes 0 to 100.
     */
    private fun setDialogWaterData(checkGt: Boolean) {
        mDataBind.llDialog.mWheelViewCompare.setCyclic(false)
        mDataBind.llDialog.mWheelViewCompare.cancelFuture()
        setWheelViewUI(mDataBind.llDialog.mWheelViewCompare)
        if (checkGt) {
            mDataBind.llDialog.mWheelViewCompare.adapter = ArrayWheelAdapter(mGtList)
        } else {
            mDataBind.llDialog.mWheelViewCompare.adapter = ArrayWheelAdapter(mLtList)
        }

        mDataBind.checkShow = true
        mDataBind.llDialog.mUnit.text = "m³"
        mDataBind.llDialog.mWheelViewCompare.currentItem = 0
        mDataBind.llDialog.mWheelViewDetail.setCyclic(false)
        mDataBind.llDialog.mWheelViewDetail.cancelFuture()
        setWheelViewUI(mDataBind.llDialog.mWheelViewDetail)
        mDataBind.llDialog.mWheelViewDetail.adapter = ArrayWheelAdapter(mWaterList)
    }

    /**
     * Gives both wheels the same look: wrapped transparent dividers, seven visible rows and 2.5
     * line spacing.
     */
    private fun setWheelViewUI(wheelView: WheelView) {
        wheelView.setDividerType(WheelView.DividerType.WRAP)
        wheelView.setDividerColor(resources.getColor(R.color.transparent))
        wheelView.setItemsVisibleCount(7)
        wheelView.setLineSpacingMultiplier(2.5F)
    }

    /**
     * Reads both wheel positions and looks them up in the same lists the adapters were given. For
     * type 521, each pair of mType values fills one group (1/2, 3/4, 5/6, 7/8) and stamps that
     * group's createTime.
     */
    private fun setSelectResult() {
        mSMDeviceDetailDto?.run {
            when (deviceType) {
                521 -> {
                    var one = mDataBind.llDialog.mWheelViewCompare.currentItem
                    val index = mDataBind.llDialog.mWheelViewDetail.currentItem
                    when (mType) {
                        1 -> {
                            // Example: mType 1 with compare index 1 and detail index 2 sets
                            // interUnit1 "m" and interVal1 mMonthList[2], which is "3".
                            if (one == 0) {
                                mWaterVo.interUnit1 = "d"
                                mWaterVo.interVal1 = mDayList[index]
                            } else {
                                mWaterVo.interUnit1 = "m"
                                mWaterVo.interVal1 = mMonthList[index]
                            }
                            mWaterVo.createTime1 = System.currentTimeMillis()
                        }

                        2 -> {
                            // Volume index 15 is stored as "15", because mWaterList index i holds
                            // i.
                            mWaterVo.volumeGt1 = mWaterList[index]
                            mWaterVo.createTime1 = System.currentTimeMillis()
                        }

                        3 -> {
                            if (one == 0) {
                                mWaterVo.interUnit2 = "d"
                                mWaterVo.interVal2 = mDayList[index]
                            } else {
                                mWaterVo.interUnit2 = "m"
                                mWaterVo.interVal2 = mMonthList[index]
                            }
                            mWaterVo.createTime2 = System.currentTimeMillis()
                        }

                        4 -> {
                            mWaterVo.volumeGt2 = mWaterList[index]
                            mWaterVo.createTime2 = System.currentTimeMillis()
                        }

                        5 -> {
                            if (one == 0) {
                                mWaterVo.interUnit3 = "d"
                                mWaterVo.interVal3 = mDayList[index]
                            } else {
                                mWaterVo.interUnit3 = "m"
                                mWaterVo.interVal3 = mMonthList[index]
                            }
                            mWaterVo.createTime3 = System.currentTimeMillis()
                        }

                        6 -> {
                            mWaterVo.volumeLt3 = mWaterList[index]
                            mWaterVo.createTime3 = System.currentTimeMillis()
                        }

                        7 -> {
                            if (one == 0) {
                                mWaterVo.interUnit4 = "d"
                                mWaterVo.interVal4 = mDayList[index]
                            } else {
                                mWaterVo.interUnit4 = "m"
                                mWaterVo.interVal4 = mMonthList[index]
                            }
                            mWaterVo.createTime4 = System.currentTimeMillis()
                        }

                        8 -> {
                            mWaterVo.volumeLt4 = mWaterList[index]
                            mWaterVo.createTime4 = System.currentTimeMillis()
                        }
                    }

                    // Rebinding the object makes the layout show the newly picked values.
                    mDataBind.waterVo = mWaterVo
                }

                531 -> {
                    val index = mDataBind.llDialog.mWheelViewDetail.currentItem
                    when (mType) {
                        1 -> {
                            val item = mUList[index]
                            // The last character, the unit letter, is removed, so "220V" is stored
                            // as "220" and "16A" as "16".
                            mElectricVo.watthourUGt = item.substring(0, item.length - 1)
                        }

                        2 -> {
                            val item = mUList[index]
                            mElectricVo.watthourULt = item.substring(0, item.length - 1)
                        }

                        3 -> {
                            val item = mIList[index]
                            mElectricVo.watthourIGt = item.substring(0, item.length - 1)
                        }

                        4 -> {
                            val item = mIList[index]
                            mElectricVo.watthourILt = item.substring(0, item.length - 1)
                        }
                    }
                    mDataBind.electricVo = mElectricVo
                }
            }
        }
    }

    /**
     * The done button is dimmed only when both switches are off, the same case the click handler
     * rejects.
     */
    private fun submitIvRight() {
        if (!isProtected && !online) {
            setViewAlpha(true, mDataBind.mAppCompatIvRight)
        } else {
            setViewAlpha(false, mDataBind.mAppCompatIvRight)
        }
    }

    /**
     * Fills the device fields, adds the current module id as schemeId when one exists, and sends
     * the request. The outcome arrives through the mAddSeriousAlarm observers in initData.
     */
    private fun submitVm() {
        showLoadingPop("")
        mSMDeviceDetailDto?.run {
            SmModuleChangeManager.getCurrentModule()?.apply {
                id?.let { addSeriousAlarmVo.schemeId = it }
            }
            addSeriousAlarmVo.deviceId = this.deviceId
            addSeriousAlarmVo.deviceType = deviceType
            mRequstVm.addSeriousAlarm(addSeriousAlarmVo)
        }
    }

    /**
     * For type 521, each check rejects a group where one half is set and the other is empty, and
     * shows a toast for the missing half. The second and fourth groups are checked only while
     * their rows are visible.
     */
    private fun submitData() {
        mSMDeviceDetailDto?.apply {
            when (deviceType) {
                521 -> {

                    if ((mWaterVo.time1.isNullOrEmpty() && !mWaterVo.water1.isNullOrEmpty())) {
                        ToastUtils.showShort("请选择监测时间")
                        return
                    }
                    if (mWaterVo.water1.isNullOrEmpty() && !mWaterVo.time1.isNullOrEmpty()) {
                        ToastUtils.showShort("请选择用水量")
                        return
                    }
                    if (mDataBind.mC3.visibility == View.VISIBLE) {
                        if (!mWaterVo.interVal2.isNullOrEmpty() && mWaterVo.volumeGt2.isNullOrEmpty()) {
                            ToastUtils.showShort("请选择用水量")
                            return
                        }
                        if (mWaterVo.interVal2.isNullOrEmpty() && !mWaterVo.volumeGt2.isNullOrEmpty()) {
                            ToastUtils.showShort("请选择监测时间")
                            return
                        }
                    }
                    if ((mWaterVo.time3.isNullOrEmpty() && !mWaterVo.water3.isNullOrEmpty())) {
                        ToastUtils.showShort("请选择监测时间")
                        return
                    }
                    if (mWaterVo.water3.isNullOrEmpty() && !mWaterVo.time3.isNullOrEmpty()) {
                        ToastUtils.showShort("请选择用水量")
                        return
                    }
                    if (mDataBind.mC7.visibility == View.VISIBLE) {
                        if (!mWaterVo.interVal4.isNullOrEmpty() && mWaterVo.volumeLt4.isNullOrEmpty()) {
                            ToastUtils.showShort("请选择用水量")
                            return
                        }
                        if (mWaterVo.interVal4.isNullOrEmpty() && !mWaterVo.volumeLt4.isNullOrEmpty()) {
                            ToastUtils.showShort("请选择监测时间")
                            return
                        }
                    }

                    val data = mGson.toJson(mWaterVo)
                    // JSON text equal exactly to {} is treated as no protection data chosen, and
                    // nothing is sent.
                    if (data == "{}") {
                        ToastUtils.showShort("请选择防护数据")
                        return
                    }
                    addSeriousAlarmVo.protectedVal = data
                }
                531 -> {
                    val data = mGson.toJson(mElectricVo)
                    if (data == "{}") {
                        ToastUtils.showShort("请选择防护数据")
                        return
                    }
                    addSeriousAlarmVo.protectedVal = data
                }
            }
            // Reached once the type-specific checks pass. A device type other than 521 or 531 gets
            // here with no protectedVal set.
            submitVm()
        }
    }


    /**
     * While the picker dialog is visible, back only closes the dialog and keeps the screen open.
     */
    override fun onBackPressed() {
        if (mDataBind.llDialog.llContent.visibility == View.VISIBLE) {
            mDataBind.isShowDialog = false
            return
        }
        super.onBackPressed()
    }
}
