/*
 * Lets the user build or edit an air-conditioner condition made of an on/off switch plus four
 * values (temperature, mode, wind volume, wind direction), each kept as a PMListVo in mData.
 * initView reads the optional Device2PosVo extra, builds the four items and configures the two
 * dialog wheels. initData then loads a ConditionVal copied from CustomSceneHelper and writes its
 * strings into the items, so it relies on mData already being filled. Tapping a row points
 * mCurrentPMItem at that item and opens the wheel dialog, and its confirm writes a prefix plus the
 * wheel text back into the item. The page confirm copies the item values into mCurrentVal and
 * either hands it to CustomSceneHelper or posts it on the event bus.
 */
package com.belviro.android.storemonitor.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.blankj.utilcode.util.ToastUtils
import com.contrarywind.view.WheelView
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityTermSelectAirAllBinding
import com.google.gson.Gson
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.data.storemonitor.Device2PosVo
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.bean.PMListVo
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import java.io.Serializable

class TermSelectAirAllActivity : BaseDataBindActivity<ActivityTermSelectAirAllBinding>() {
    /**
     * Switch state; when false, pageEnsure submits without requiring the four values.
     */
    private var mIsOpen = false
    /**
     * Holds the four items looked up by name; initData2Wheel finds them with indexOf on a PMListVo
     * built from the key alone, so that lookup depends on PMListVo's equality.
     */
    private val mData = mutableListOf<PMListVo>()
    /**
     * Labels shown on the compare wheel; commonEnsure maps the selected label back to a suffix
     * marker.
     */
    private val mCompareList = mutableListOf<String>()
    /**
     * Working condition, built as a JSON copy so that edits do not touch CustomSceneHelper's
     * object until submit.
     */
    private var mCurrentVal: CustomSceneDetailVo.ConditionVal? = null
    /**
     * Item the open dialog is editing; showSelect sets it, and both dialog wheels read and write
     * it.
     */
    private var mCurrentPMItem: PMListVo? = null
    /**
     * Non-null means edit mode, which chooses both the data source in initData and the route taken
     * by submit.
     */
    private var mDevice2PosVo: Device2PosVo? = null


    override fun initView(savedInstanceState: Bundle?) {
        // Null when the activity was started without the extra, which selects the new-condition
        // path.
        mDevice2PosVo = intent.getSerializableExtra("controlKey") as Device2PosVo?
        initSLData()
        initWheelData()
        initClick()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, device2PosVo: Device2PosVo?) {
            context.startActivity(Intent(context, TermSelectAirAllActivity::class.java).apply {
                // The cast lets a null device be stored as the extra.
                putExtra("controlKey", device2PosVo as Serializable?)
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_term_select_air_all

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        val controlName: String?
        if (mDevice2PosVo == null) {
            // Round-trips through JSON so the selected device's conditionObj is not mutated, and
            // falls back to an empty ConditionVal when there is no selected device or the copy is
            // null.
            mCurrentVal = deepCopy(CustomSceneHelper.mCurSelectDevice2?.conditionObj) ?: CustomSceneDetailVo.ConditionVal()
            controlName = CustomSceneHelper.mCurSelectDevice2?.controlName
        } else {    //编辑条件值
            // Edit mode copies CustomSceneHelper.mConditionObj the same way; Gson returns null for
            // a serialized null, hence the fallback.
            mCurrentVal =
                Gson().fromJson(CustomSceneHelper.disableEscapeGson().toJson(CustomSceneHelper.mConditionObj), CustomSceneDetailVo.ConditionVal::class.java) ?: CustomSceneDetailVo.ConditionVal()
            controlName = mDevice2PosVo?.name
        }
        mDataBind.tvTitle.text = controlName
        //开关
        mIsOpen = mCurrentVal?.onOff == "1"
        updateOnOff()
        //初始化轮盘数据
        with(mCurrentVal) {
            initData2Wheel(this?.temperature, "温度")
            initData2Wheel(this?.pattern, "模式")
            initData2Wheel(this?.airVolume, "风量")
            initData2Wheel(this?.windDirection, "风向")
        }
    }

    private fun deepCopy(vo: CustomSceneDetailVo.ConditionVal?): CustomSceneDetailVo.ConditionVal? {
        return Gson().fromJson(
            CustomSceneHelper.disableEscapeGson().toJson(vo), CustomSceneDetailVo.ConditionVal::class.java)
    }

    private fun initData2Wheel(str: String?, key: String?) {
        if (null != str) {
            // Returns -1 if no item matches the key, in which case nothing is updated.
            val indexOf = mData.indexOf(PMListVo(key!!))
            if (indexOf > -1) {
                val vo = mData[indexOf]
                vo.value = str
                // A value that contains a comparison marker and is longer than one character is
                // split, with its first character taken as the prefix; a plain value becomes the
                // prefix itself.
                vo.mCurSelectPrefix = if ((str.contains(PMListVo.SUFFIX_BIGGER) || str.contains(PMListVo.SUFFIX_FEWER)) && str.length > 1) {
                    str.substring(0, 1)
                } else {
                    str
                }
                // The rest after the first character (or the whole value) is looked up in the
                // wheel data; text not found there gives -1.
                vo.mCurSelectItem = vo.mWheelData.indexOf(if ((str.contains(PMListVo.SUFFIX_BIGGER) || str.contains(PMListVo.SUFFIX_FEWER)) && str.length > 1) {
                    str.substring(1, str.length)
                } else {
                    str
                })
                // The row shows the raw stored string, prefix included.
                updateUI(vo)
            }
        }
    }

    private fun initClick() {
        // One listener serves every view passed below and dispatches on view id.
        onClick(View.OnClickListener {
            when (it.id) {
                mDataBind.ivBack.id -> finish()

                mDataBind.ivOpenOrClose.id -> {
                    mIsOpen = !mIsOpen
                    updateOnOff()
                }

                mDataBind.tvTempKey.id,
                mDataBind.tvTempValue.id -> {
                    showSelect("温度")
                }

                mDataBind.tvModeKey.id,
                mDataBind.tvModeValue.id -> {
                    showSelect("模式")
                }

                mDataBind.tvWindVolumeKey.id,
                mDataBind.tvWindVolumeValue.id -> {
                    showSelect("风量")
                }

                mDataBind.tvWindDirectKey.id,
                mDataBind.tvWindDirectValue.id -> {
                    showSelect("风向")
                }

                mDataBind.llDialog.tvEnsure.id -> {
                    commonEnsure()
                }

                // Tapping the dialog background or cancel closes it without writing anything.
                mDataBind.llDialog.llContent.id,
                mDataBind.llDialog.tvCancel.id -> {
                    mDataBind.isShowDialog = false
                }

                mDataBind.ivEnsure.id -> pageEnsure()
            }
        }, mDataBind.ivBack, mDataBind.ivOpenOrClose, mDataBind.tvTempKey, mDataBind.tvTempValue, mDataBind.tvModeKey, mDataBind.tvModeValue, mDataBind.tvWindVolumeKey,
            mDataBind.tvWindVolumeValue, mDataBind.tvWindDirectKey, mDataBind.tvWindDirectValue, mDataBind.llDialog.tvEnsure, mDataBind.llDialog.llContent, mDataBind.llDialog.tvCancel,
            mDataBind.ivEnsure
        )
    }

    private fun pageEnsure() {
        if (null == mCurrentVal) {
            mCurrentVal = CustomSceneDetailVo.ConditionVal()
        }
        // Every field is overwritten from the items, and an empty value becomes null through
        // getItemValue.
        mCurrentVal!!.temperature = getItemValue("温度")
        mCurrentVal!!.pattern = getItemValue("模式")
        mCurrentVal!!.airVolume = getItemValue("风量")
        mCurrentVal!!.windDirection = getItemValue("风向")
        // When the switch is on, all four values are required; isSelectValue toasts the first
        // missing one and nothing is submitted. When off, the copied values are submitted
        // unchecked.
        if (mIsOpen) {
            if (isSelectValue()) {
                mCurrentVal!!.operVal = "1"
                mCurrentVal!!.onOff = "1"
                submit(mCurrentVal!!)
            }
        } else {
            mCurrentVal!!.operVal = "1"
            mCurrentVal!!.onOff = "0"
            submit(mCurrentVal!!)
        }
    }

    private fun commonEnsure() {
        mDataBind.isShowDialog = false
        //比较数据记录
        val cur = mCompareList[mDataBind.llDialog.mWheelViewCompare.getCurrentItem()]
        // Any label other than the bigger or fewer label falls back to SUFFIX_EQUAL.
        val secondItemStr = if (cur == PMListVo.SUFFIX_BIGGER_STR) PMListVo.SUFFIX_BIGGER else if (cur == PMListVo.SUFFIX_FEWER_STR) PMListVo.SUFFIX_FEWER else PMListVo.SUFFIX_EQUAL
        mCurrentPMItem?.apply {
            //选中数据记录
            mCurSelectItem = mDataBind.llDialog.mWheelViewDetail.currentItem
            // This local mData is the item, not the list, which is why the list is reached through
            // this@TermSelectAirAllActivity below.
            val mData = this

            // Guards against a null or out-of-range wheel position before reading the wheel text.
            if (null != mData.mCurSelectItem && mData.mCurSelectItem!! >= 0 && mData.mWheelData.size > mData.mCurSelectItem!!) {
                val firstItemStr = mData.mWheelData[mData.mCurSelectItem!!]
                mData.mCurSelectPrefix = secondItemStr
                // The stored value is the marker followed by the wheel text, the same shape
                // initData2Wheel splits when loading.
                mData.mCurSelect = "${mData.mCurSelectPrefix}${firstItemStr}"
                mCurrentPMItem?.value = mData.mCurSelect
                //在列表中找到当前项并替换
                val indexOf = this@TermSelectAirAllActivity.mData.indexOf(mData)
                // The item was changed in place; the row is only refreshed when it is found in the
                // list.
                if (indexOf > -1) {
                    this@TermSelectAirAllActivity.mData[indexOf] = mData
                    updateUI(mCurrentPMItem)
                }
            }
        }
    }

    private fun submit(cV: CustomSceneDetailVo.ConditionVal) {
        // New-condition mode hands the value to CustomSceneHelper.setAirAll and does not finish
        // here; edit mode posts OnChangeConditionVal for the listener and closes the page.
        if (null == mDevice2PosVo) CustomSceneHelper.setAirAll(this, cV) else {
            EventBusManager.INSTNNCE.post(SMEventMsg.OnChangeConditionVal(mDevice2PosVo, cV))
            finish()
        }
    }

    private fun updateOnOff() {
        val resource = if (mIsOpen) com.example.com.belviro.R.mipmap.hm_c_icon_blue_toggle_on else com.example.com.belviro.R.mipmap.hm_c_icon_blue_toggle_off
        mDataBind.ivOpenOrClose.setImageResource(resource)
    }

    @SuppressLint("SetTextI18n")
    private fun updateUI(item: PMListVo?) {
        item?.apply {
            // Maps the item name to its row's text view; other names are ignored.
            when (name) {
                "温度" -> mDataBind.tvTempValue.text = this.value

                "模式" -> mDataBind.tvModeValue.text = this.value

                "风量" -> mDataBind.tvWindVolumeValue.text = this.value

                "风向" -> mDataBind.tvWindDirectValue.text = this.value
            }
        }
    }

    private fun initSLData() {
        // Temperature is the only item built from the numeric constructor; the other three take
        // their options from string-array resources.
        mData.add(PMListVo(R.mipmap.icon_smart_light_bright, "温度", 16, 30, 26, 26, 26, 0, ""))

        mData.add(PMListVo("模式", resources.getStringArray(R.array.air_mode).toMutableList()))
        mData.add(PMListVo("风量", resources.getStringArray(R.array.air_wind_volume).toMutableList()))
        mData.add(PMListVo("风向", resources.getStringArray(R.array.air_wind_direction).toMutableList()))
    }

    private fun showSelect(key: String) {
        //是否显示比较
        val visible = if ("温度" == key) View.VISIBLE else View.GONE
        mDataBind.llDialog.mWheelViewCompare.visibility = visible
        mCurrentPMItem = getItem(key)
        // The wheels are reset for the chosen item before the dialog is shown.
        updateDetail()
        mDataBind.isShowDialog = true
    }

    /**
     * Checks run in a fixed order, and only the first missing value is reported.
     */
    private fun isSelectValue(): Boolean = if (getItemValue("温度").isNullOrEmpty()) {
        ToastUtils.showShort("请设置温度")
        false
    } else if (getItemValue("模式").isNullOrEmpty()) {
        ToastUtils.showShort("请设置模式")
        false
    } else if (getItemValue("风量").isNullOrEmpty()) {
        ToastUtils.showShort("请设置风量")
        false
    } else if (getItemValue("风向").isNullOrEmpty()) {
        ToastUtils.showShort("请设置风向")
        false
    } else {
        true
    }

    fun getItemValue(name: String): String? {
        // Returns the first matching item's value, with an empty string turned into null so that
        // callers can treat empty and unset alike.
        return mData.filter { it.name == name }.firstOrNull()?.value?.run {
            if (isNullOrEmpty()) null else this
        }
    }

    fun getItem(name: String): PMListVo? {
        return mData.filter { it.name == name }.firstOrNull()
    }

    private fun setDefaultCompareItem() {
        mCurrentPMItem?.run {
            // Gives 1 only when the prefix is SUFFIX_FEWER and 0 otherwise; for example a null
            // prefix or SUFFIX_BIGGER selects 0.
            val index = if (null != mCurSelectPrefix && mCurSelectPrefix != PMListVo.SUFFIX_BIGGER && mCurSelectPrefix == PMListVo.SUFFIX_FEWER) 1 else 0
            mDataBind.llDialog.mWheelViewCompare.currentItem = index
        }
    }

    /**优化比较获取对应的默认值*/
    private fun setDefaultItem(filterKey: String?) {
        mCurrentPMItem?.run {
            // A default is chosen only when the item has never been confirmed and the detail wheel
            // has not moved since the dialog opened; otherwise the saved position, or failing that
            // the wheel's current one, is kept.
            val index = if (null == mCurSelectItem && 0 == mCurChangeCount) {
                when {
                    // Looks up the text made of the default value and the item suffix; a value
                    // missing from the wheel data gives -1.
                    PMListVo.SUFFIX_BIGGER == filterKey -> mWheelData.indexOf("${mCurrentPMItem!!.getRealDefaultMax()}${mCurrentPMItem!!.suffix}")
                    PMListVo.SUFFIX_FEWER == filterKey -> mWheelData.indexOf("${getRealDefaultMin()}${mCurrentPMItem!!.suffix}")
                    PMListVo.SUFFIX_EQUAL == filterKey -> mWheelData.indexOf("${getRealDefaultEqual()}${mCurrentPMItem!!.suffix}")
                    else -> 0
                }
            } else {
                mCurSelectItem ?: mDataBind.llDialog.mWheelViewDetail.currentItem
            }
            mDataBind.llDialog.mWheelViewDetail.currentItem = index
        }
    }

    private fun initWheelData() {
        mCompareList.add(PMListVo.SUFFIX_EQUAL_STR)
        mDataBind.llDialog.mWheelViewCompare.apply {
            this.setCyclic(false)
            cancelFuture()
            this.adapter = ArrayWheelAdapter(mCompareList)
            // Changing the comparison moves the detail wheel to that comparison's default, subject
            // to the rule in setDefaultItem.
            this.setOnItemSelectedListener {
                val key = when (it) {
                    0 -> PMListVo.SUFFIX_BIGGER
                    1 -> PMListVo.SUFFIX_FEWER
                    else -> PMListVo.SUFFIX_EQUAL
                }
                setDefaultItem(key)
            }
            this@TermSelectAirAllActivity.setWeelViewUI(this)
        }
        mDataBind.llDialog.mWheelViewDetail.apply {
            this.setCyclic(false)
            cancelFuture()
            this@TermSelectAirAllActivity.setWeelViewUI(this)
            this.setOnItemSelectedListener {
                mCurrentPMItem?.apply {
                    // Counting moves tells setDefaultItem that the user has picked a value, so
                    // later comparison changes leave it alone.
                    mCurChangeCount++
                }
            }
        }
    }

    private fun setWeelViewUI(wheelView: WheelView) {
        wheelView.setDividerType(WheelView.DividerType.WRAP)
        wheelView.setDividerColor(resources.getColor(R.color.transparent))
        // Both wheels get the same look: wrapped transparent divider, seven visible rows and wide
        // spacing.
        wheelView.setItemsVisibleCount(7)
        wheelView.setLineSpacingMultiplier(2.5f)
    }

    private fun updateDetail() {
        mCurrentPMItem?.apply {
            // The change count restarts each time the dialog opens, and the detail wheel gets this
            // item's options.
            mCurChangeCount = 0
            mDataBind.llDialog.mWheelViewDetail.adapter = ArrayWheelAdapter<String>(mWheelData)
            // The compare wheel is set first, then the detail wheel from the item's saved prefix.
            setDefaultCompareItem()
            setDefaultItem(mCurSelectPrefix)
        }
    }

}
