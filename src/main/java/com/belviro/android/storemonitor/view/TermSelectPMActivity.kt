/*
 * Lets the user set threshold conditions for an air-quality device. It lists metric rows (device
 * type 701 or 702), opens a two-wheel dialog (comparison and value) when a row is tapped, and
 * writes the choice back into that row. On save it builds a ConditionVal from the rows and passes
 * it to CustomSceneHelper.setPM, or posts it on the event bus and finishes. mCurrentPMItem links
 * the tapped row to the dialog wheels. Each row's mCurChangeCount separates user scrolling from
 * programmatic defaults. initData2Wheel only finds rows already added by initRV, so it needs
 * initView to have run first.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.blankj.utilcode.util.ToastUtils
import com.contrarywind.view.WheelView
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityTermSelectPmBinding
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.data.storemonitor.Device2PosVo
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.adapter.PMListAdapter
import com.belviro.android.storemonitor.bean.PMListVo
import com.belviro.android.storemonitor.bean.PMListVo.Companion.SUFFIX_BIGGER
import com.belviro.android.storemonitor.bean.PMListVo.Companion.SUFFIX_BIGGER_STR
import com.belviro.android.storemonitor.bean.PMListVo.Companion.SUFFIX_FEWER
import com.belviro.android.storemonitor.bean.PMListVo.Companion.SUFFIX_FEWER_STR
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager

class TermSelectPMActivity : BaseDataBindActivity<ActivityTermSelectPmBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_term_select_pm


    companion object {

        @JvmStatic
        fun start(context: Context, device2PosVo: Device2PosVo?) {
            val intent = Intent(context, TermSelectPMActivity::class.java)
            intent.putExtra("controlKey", device2PosVo)
            context.startActivity(intent)
        }
    }

    private val mAdapter: PMListAdapter by lazy { PMListAdapter() }

    @Deprecated("未使用，主要用于 位置选择设备")
    private var mDevice2PosVo: Device2PosVo? = null

    /**
     * Index 0 is the "bigger" label and index 1 the "fewer" label; the wheel position maps to a
     * prefix in this same order in the listener and in setDefaultCompareItem.
     */
    private var mCompareList: MutableList<String> = mutableListOf()

    /**
     * The row whose dialog is open. It is set on item click and read by the dialog's confirm
     * button and both wheel listeners.
     */
    var mCurrentPMItem: PMListVo? = null

    // 设备类型
    private val mDeviceType: Int? by lazy { CustomSceneHelper.mCurSelectDevice2?.deviceType }

    override fun initView(savedInstanceState: Bundle?) {
        mDevice2PosVo = intent.getSerializableExtra("controlKey") as Device2PosVo?

        initRV()
        initWheelData()

        //弹窗逻辑
        val listener: View.OnClickListener = View.OnClickListener {
            when (it.id) {
                mDataBind.ivBack.id -> finish()
                mDataBind.llDialog.tvEnsure.id -> {
                    mDataBind.setIsShowDialog(false)

                    // The wheel position indexes mCompareList; the display label is then mapped
                    // back to its prefix constant.
                    val mSelectCompare = mCompareList[mDataBind.llDialog.mWheelViewCompare.currentItem]
                    val mSelectCompare2 = if (SUFFIX_BIGGER_STR == mSelectCompare) {
                        SUFFIX_BIGGER
                    } else {
                        SUFFIX_FEWER
                    }

                    mCurrentPMItem?.apply {
                        // The bounds check skips writing when the detail wheel position falls
                        // outside this row's mWheelData.
                        this.mCurSelectItem = mDataBind.llDialog.mWheelViewDetail.currentItem

                        mCurSelectItem?.let { curSelectItem ->
                            if (0 <= curSelectItem && mWheelData.size > curSelectItem) {
                                val mSelectDetail = mWheelData[curSelectItem]

                                mCurSelectPrefix = mSelectCompare2
                                // The stored string is the prefix followed by the wheel entry.
                                // initData2Wheel splits it back by taking the first character as
                                // the prefix, so the prefix constants must be one character long.
                                mCurSelect = mCurSelectPrefix + mSelectDetail
                                mCurrentPMItem?.value = mCurSelect

                                // Only the edited row is redrawn, and only if it is still in the
                                // adapter.
                                val indexOf = this@TermSelectPMActivity.mAdapter.data.indexOf(this)
                                if (indexOf > -1) {
                                    mAdapter.notifyItemChanged(indexOf)
                                }
                            }
                        }
                    }
                }
                // Tapping the backdrop or cancel closes the dialog without touching the row.
                mDataBind.llDialog.llContent.id, mDataBind.llDialog.tvCancel.id -> {
                    mDataBind.setIsShowDialog(false)
                }
                mDataBind.ivEnsure.id -> { //保存逻辑
                    // Saving only goes ahead when the adapter reports a chosen value; otherwise a
                    // toast asks for at least one condition.
                    if (mAdapter.isSelectValue()) {
                        val condition = CustomSceneDetailVo.ConditionVal()

                        // These keys must match the row names added in initRV, since getItemValue
                        // looks rows up by name.
                        if (mDeviceType == 701) {
                            condition.temperature = mAdapter.getItemValue("温度")
                            condition.humidity = mAdapter.getItemValue("湿度")
                            condition.CO2 = mAdapter.getItemValue("Co2")
                            condition.VOC = mAdapter.getItemValue("VOC")
                            condition.methanal = mAdapter.getItemValue("甲醛")
                            condition.PM2_5 = mAdapter.getItemValue("PM2.5")
                        }
                        if (mDeviceType == 702) {
                            condition.temperature = mAdapter.getItemValue("温度")
                            condition.humidity = mAdapter.getItemValue("湿度")
                            condition.PM2_5 = mAdapter.getItemValue("PM2.5")
                            condition.PM1_0 = mAdapter.getItemValue("PM1.0")
                            condition.PM10 = mAdapter.getItemValue("PM10")
                        }

                        // Without a Device2PosVo the condition goes to CustomSceneHelper and this
                        // method does not call finish. Otherwise it is posted as an event and the
                        // screen closes.
                        if (mDevice2PosVo == null) {
                            CustomSceneHelper.setPM(this, condition)
                            return@OnClickListener
                        }

                        EventBusManager.INSTNNCE.post(SMEventMsg.OnChangeConditionVal(mDevice2PosVo!!, condition))
                        finish()
                    } else {
                        ToastUtils.showShort("请至少选择一个条件")
                    }
                }
            }
        }

        mDataBind.apply {
            onClick(listener, ivBack, llDialog.tvEnsure, llDialog.llContent, llDialog.tvCancel, ivEnsure)
        }
    }

    private fun initRV() {
        mDataBind.rV.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBind.rV.adapter = mAdapter

        if (mDeviceType == 701) {
            // The list order follows the addData order. The name string is the key that
            // getItemValue and initData2Wheel use.
            mAdapter.addData(PMListVo(R.mipmap.icon_term_pm25, "PM2.5", 0, 999, 75, 115, 0, "µg/m³"))
            mAdapter.addData(PMListVo(R.mipmap.icon_term_hcho, "甲醛", 0, 100, 10, 10, 2, "mg/m³"))
            mAdapter.addData(PMListVo(R.mipmap.icon_term_co2, "Co2", 400, 5000, 1500, 2500, 0, "ppm"))
            mAdapter.addData(PMListVo(R.mipmap.icon_term_voc, "VOC", 0, 600, 60, 60, 2, "mg/m³"))
            mAdapter.addData(PMListVo(R.mipmap.icon_term_temp, "温度", -40, 100, 26, 29, 0, "℃"))
            mAdapter.addData(PMListVo(R.mipmap.icon_term_humi, "湿度", 0, 100, 30, 70, 0, "%"))
        }

        if (mDeviceType == 702) {
            mAdapter.addData(PMListVo(R.mipmap.icon_term_pm25, "PM2.5", 0, 999, 75, 115, 0, "µg/m³"))
            mAdapter.addData(PMListVo(R.mipmap.icon_term_pm1_0, "PM1.0", 0, 999, 75, 115, 0, "µg/m³"))
            mAdapter.addData(PMListVo(R.mipmap.icon_term_pm10, "PM10", 0, 500, 150, 150, 0, "µg/m³"))
            mAdapter.addData(PMListVo(R.mipmap.icon_term_temp, "温度", -40, 100, 26, 29, 0, "℃"))
            mAdapter.addData(PMListVo(R.mipmap.icon_term_humi, "湿度", 0, 100, 30, 70, 0, "%"))
        }

        // Opening the dialog always reloads the wheels from the tapped row first, so they never
        // show another row's state.
        mAdapter.setOnItemClickListener { _, _, i ->
            mCurrentPMItem = mAdapter.data[i]
            updateDetail()
            mDataBind.setIsShowDialog(true)
        }
    }

    /**
     * 设置默认选中项
     */
    private fun setDefaultCompareItem() {
        mCurrentPMItem?.apply {

            // A row with no saved prefix starts on "bigger" (0). Any saved prefix other than
            // SUFFIX_BIGGER selects index 1.
            val index = if (this.mCurSelectPrefix == null) 0 else {
                if (SUFFIX_BIGGER == this.mCurSelectPrefix) 0 else 1
            }

            mDataBind.llDialog.mWheelViewCompare.currentItem = index
        }
    }

    private fun setDefaultItem(prefix: String?) {
        mCurrentPMItem?.apply {

            var index: Int
            // When there is no saved index and no scrolling since the dialog opened, "bigger"
            // jumps to the entry for getRealDefaultMax() plus the unit, and "fewer" to
            // getRealDefaultMin(). A null prefix gives 0. For example, switching the comparison
            // wheel to "fewer" moves the value wheel to the min default.
            if (mCurSelectItem == null && this.mCurChangeCount == 0) { // 没有值，且没有改变过
                index = if (SUFFIX_BIGGER == prefix) {
                    mWheelData.indexOf(this.getRealDefaultMax().toString() + this.suffix)
                } else 0
                if (SUFFIX_FEWER == prefix) {
                    index = mWheelData.indexOf(this.getRealDefaultMin().toString() + this.suffix)
                }
            } else {
                // Once the user has scrolled the value wheel, changing the comparison keeps that
                // position. Otherwise the saved mCurSelectItem is restored.
                index = if (this.mCurChangeCount > 0) mDataBind.llDialog.mWheelViewDetail.currentItem
                else mCurSelectItem ?: mDataBind.llDialog.mWheelViewDetail.currentItem
            }
            mDataBind.llDialog.mWheelViewDetail.currentItem = index
        }
    }

    private fun initWheelData() {

        mCompareList.add(SUFFIX_BIGGER_STR)
        mCompareList.add(SUFFIX_FEWER_STR)

        mDataBind.llDialog.mWheelViewCompare.setCyclic(false)
        mDataBind.llDialog.mWheelViewCompare.cancelFuture()
        mDataBind.llDialog.mWheelViewCompare.adapter = ArrayWheelAdapter(mCompareList)
        // Changing the comparison recomputes the value wheel's default for the new prefix.
        mDataBind.llDialog.mWheelViewCompare.setOnItemSelectedListener {

            val selectStr = if (it == 0) SUFFIX_BIGGER else SUFFIX_FEWER
            setDefaultItem(selectStr)
        }
        setWeelViewUI(mDataBind.llDialog.mWheelViewCompare)

        mDataBind.llDialog.mWheelViewDetail.setCyclic(false)
        mDataBind.llDialog.mWheelViewDetail.cancelFuture()
        setWeelViewUI(mDataBind.llDialog.mWheelViewDetail)
        mDataBind.llDialog.mWheelViewDetail.setOnItemSelectedListener {
            // Counts user selections on the value wheel; updateDetail resets it to 0 each time the
            // dialog opens.
            mCurrentPMItem?.apply { this.mCurChangeCount++ }
        }
    }

    private fun setWeelViewUI(wheelView: WheelView) {
        wheelView.setDividerType(WheelView.DividerType.WRAP)
        wheelView.setDividerColor(resources.getColor(R.color.transparent))
        wheelView.setItemsVisibleCount(7)
        wheelView.setLineSpacingMultiplier(2.5f)
    }

    private fun updateDetail() {
        mCurrentPMItem?.apply {
            this.mCurChangeCount = 0 // 标记为用户未操作

            // The detail adapter must be swapped before setDefaultItem runs, because that method
            // reads and sets the detail wheel's position against this row's entries.
            mDataBind.llDialog.mWheelViewDetail.adapter = ArrayWheelAdapter(this.mWheelData)
            setDefaultCompareItem()
            setDefaultItem(this.mCurSelectPrefix)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Existing conditions come from the passed Device2PosVo when there is one, otherwise from
        // the device currently selected in CustomSceneHelper.
        val conditionObj = if (mDevice2PosVo == null) {
            CustomSceneHelper.mCurSelectDevice2?.conditionObj
        } else mDevice2PosVo?.conditionObj

        conditionObj?.let {
            if (mDeviceType == 701) {
                initData2Wheel(it.PM2_5, "PM2.5")
                initData2Wheel(it.methanal, "甲醛")
                initData2Wheel(it.CO2, "Co2")
                initData2Wheel(it.VOC, "VOC")
                initData2Wheel(it.temperature, "温度")
                initData2Wheel(it.humidity, "湿度")
            }

            if (mDeviceType == 702) {
                initData2Wheel(it.PM2_5, "PM2.5")
                initData2Wheel(it.PM1_0, "PM1.0")
                initData2Wheel(it.PM10, "PM10")
                initData2Wheel(it.temperature, "温度")
                initData2Wheel(it.humidity, "湿度")
            }
        }
    }

    /**
     * 初始化设备已设置的数据
     */
    private fun initData2Wheel(value: String?, type: String) {
        value?.apply {
            // The row is found with a PMListVo built from the name alone. The length check ensures
            // there is at least one character after the prefix. For a saved value of a prefix
            // followed by "26℃", mCurSelectItem becomes the index of "26℃" in mWheelData, or -1 if
            // it is absent.
            val indexOf = mAdapter.data.indexOf(PMListVo(type))
            if (indexOf > -1 && this.length > 1) {
                (mAdapter.data[indexOf] as PMListVo).apply {
                    this.value = value
                    this.mCurSelectPrefix = value.substring(0, 1)

                    val detailStr = value.substring(1, value.length)
                    this.mCurSelectItem = this.mWheelData.indexOf(detailStr)
                }
            }
        }
    }
}
