/*
 * Edits one smart-light scene condition (on/off, brightness, saturation, colour temperature and
 * colour) and hands it back either to CustomSceneHelper or over the event bus. initData starts
 * from a JSON copy of a condition held by CustomSceneHelper; which copy is used depends on whether
 * a Device2PosVo arrived in the intent. Brightness, saturation and colour temperature live as
 * PMListVo entries in mData and are edited in one shared two-wheel dialog aimed at mCurrentPMItem.
 * Colour is edited in a second dialog whose choice sits in mTempSelect until confirmed. The page
 * confirm button validates, writes the wheel values into mCurrentVal and submits it.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.contrarywind.view.WheelView
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityTermSelectSmartLightBinding
import com.google.gson.Gson
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.data.storemonitor.Device2PosVo
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.adapter.ColorCommAdapter
import com.belviro.android.storemonitor.bean.ColorCommVo
import com.belviro.android.storemonitor.bean.ColorTempVo
import com.belviro.android.storemonitor.bean.PMListVo
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import java.io.Serializable

/**
 * 终端选择-智能灯
 */
class TermSelectSmartLightActivity : BaseDataBindActivity<ActivityTermSelectSmartLightBinding>() {

    /**
     * Read from the "controlKey" extra; null selects the CustomSceneHelper.mCurSelectDevice2
     * source and setSL submit path, non-null selects the mConditionObj source and the event-bus
     * submit path.
     */
    private var mDevice2PosVo: Device2PosVo? = null;
    //操作值
    private var mCurrentVal: CustomSceneDetailVo.ConditionVal? = null;
    /**
     * Given to the data binding, and the value 602 switches which fields isSelectValue requires.
     */
    private var mDeviceType: Int? = null;
    /**
     * Toggled by ivOpenOrClose; pageEnsure turns it into operVal "1" or "0".
     */
    private var mIsOpen: Boolean = false;
    private val mRequstVM by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    private val mColorAdapter by lazy { ColorCommAdapter() }
    /**
     * Entries added by initSLData and always looked up by name; each holds the displayed value,
     * its prefix and its wheel position.
     */
    private var mData = mutableListOf<PMListVo>()
    /**
     * Backing list of the compare wheel; initWheelData adds SUFFIX_EQUAL_STR to it, and its texts
     * are mapped back to prefixes in commonEnsure and the compare wheel listener.
     */
    private var mCompareList = mutableListOf<String>()
    /**
     * Entry currently open in the wheel dialog, set by showSelect; commonEnsure and both wheel
     * listeners act on it.
     */
    private var mCurrentPMItem: PMListVo? = null
    //临时缓存颜色选择的值
    private var mTempSelect = ColorTempVo()

    /**
     * mDevice2PosVo must be read here because initData branches on it, and initSLData must fill
     * mData before initData2Wheel looks entries up by name.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDevice2PosVo = intent.getSerializableExtra("controlKey") as Device2PosVo?
        initRV()
        initSLData()
        initWheelData()
        initVM()
        initClick()
    }

    private fun initVM() {
        // Handles the colour list requested in initData: a null or empty list shows the empty text
        // instead of the list, then the entry equal to ColorCommVo(current colour) is highlighted
        // if present.
        mRequstVM.mListCustomColourSuccess.observe(this, Observer { mData ->
            if (mData == null || mData.isEmpty()) {
                mDataBind.llColorDialog.tvColorEmpty.visibility = View.VISIBLE
                mDataBind.llColorDialog.rvColors.visibility = View.GONE
            } else {
                mDataBind.llColorDialog.tvColorEmpty.visibility = View.GONE
                mDataBind.llColorDialog.rvColors.visibility = View.VISIBLE
            }
            mColorAdapter.setNewData(mData)
            mColorAdapter.data.let {
                // A null colour is searched as "", so no stored colour normally leaves nothing
                // highlighted.
                val index = it.indexOf(ColorCommVo(mCurrentVal?.colour ?: ""))
                if (index > -1) mColorAdapter.setCurrentPos(index)
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        val id: String?
        val name: String?
        if (mDevice2PosVo == null) {
            // A Gson round trip gives a separate object, so edits here do not touch the helper's
            // condition before submit; a null source serialises to "null", parses back to null and
            // falls back to an empty ConditionVal.
            mCurrentVal = deepCopy(CustomSceneHelper.mCurSelectDevice2?.conditionObj)
                ?: CustomSceneDetailVo.ConditionVal()
            id = CustomSceneHelper.mCurSelectDevice2?.deviceId
            name = CustomSceneHelper.mCurSelectDevice2?.deviceName
            mDeviceType = CustomSceneHelper.mCurSelectDevice2?.deviceType
        } else {
            // Same round-trip copy, taken from CustomSceneHelper.mConditionObj when the page was
            // opened for a Device2PosVo.
            mCurrentVal = Gson().fromJson(
                CustomSceneHelper.disableEscapeGson().toJson(CustomSceneHelper.mConditionObj),
                CustomSceneDetailVo.ConditionVal::class.java
            ) ?: CustomSceneDetailVo.ConditionVal()
            id = mDevice2PosVo?.deviceId
            name = mDevice2PosVo?.name
            mDeviceType = mDevice2PosVo?.type
        }
        mDataBind.tvTitle.text = name
        mDataBind.deviceType = mDeviceType

        // Only the exact string "1" counts as on; null or any other value starts the toggle off.
        mIsOpen = mCurrentVal?.operVal == "1"
        updateOnOff()
        initColor(mCurrentVal)
        // Asks for the colour list by device id; the answer arrives in the observer set up in
        // initVM.
        mRequstVM.listCustomColour(id)

        // Each call only acts when the value is non-null and mData holds an entry equal to
        // PMListVo(type); initSLData creates entries for 亮度, 饱和度 and 色温.
        initData2Wheel(mCurrentVal?.brightness, "亮度")
        initData2Wheel(mCurrentVal?.saturation, "饱和度")

        initData2Wheel(mCurrentVal?.colour, "颜色")
        initData2Wheel(mCurrentVal?.colourTemp, "色温")
    }

    /**
     * Copies a condition by serialising it with the helper's Gson and parsing it back; null in
     * gives null out.
     */
    private fun deepCopy(conditionObj: CustomSceneDetailVo.ConditionVal?): CustomSceneDetailVo.ConditionVal? {
        return Gson().fromJson(
            CustomSceneHelper.disableEscapeGson().toJson(conditionObj),
            CustomSceneDetailVo.ConditionVal::class.java
        )
    }

    /**
     * Draws the colour row in one of three states: random (discoloration 1), nothing chosen (empty
     * colour shows a hint), or a swatch tinted from the stored colour, which is read as an HSV hue
     * at full saturation and value. Example: colour "120" gives HSVToColor(120, 1, 1), pure green,
     * passed through an RGB string back into setColorFilter. A non-numeric colour leaves the
     * swatch visible with whatever filter it already had.
     */
    private fun initColor(conditionObj: CustomSceneDetailVo.ConditionVal?) {
        if (conditionObj?.discoloration == 1) {
            mDataBind.llColorDialog.tvColorRandom.setCompoundDrawables(
                null,
                null,
                setCompoundDrawable(R.mipmap.icon_sm_check),
                null
            )
            mDataBind.tvColorValue.text = "随机变色"
            mDataBind.vSelectColor.visibility = View.GONE
        } else {
            val colour = conditionObj?.colour
            if (colour.isNullOrEmpty()) {
                mDataBind.llColorDialog.tvColorRandom.setCompoundDrawables(null, null, null, null)
                mDataBind.tvColorValue.text = ""
                mDataBind.tvColorValue.hint = "请选择"
                mDataBind.vSelectColor.visibility = View.GONE
            } else {
                mDataBind.llColorDialog.tvColorRandom.setCompoundDrawables(null, null, null, null)
                mDataBind.tvColorValue.text = ""
                mDataBind.tvColorValue.hint = ""
                mDataBind.vSelectColor.visibility = View.VISIBLE
                val rgbInt = conditionObj?.colour?.toFloatOrNull()
                if (rgbInt != null) {
                    val rgbIntString = ColorUtils.int2RgbString(Color.HSVToColor(floatArrayOf(rgbInt, 1f, 1f)))
                    mDataBind.vSelectColor.setColorFilter(Color.parseColor(rgbIntString))
                }
            }
        }
    }

    /**
     * Mirrors the random check mark inside the colour dialog while the choice is still held in
     * mTempSelect; discoloration 1 shows the check, anything else clears it.
     */
    private fun initDialogColor(discoloration: Int?, colour: String?) {
        if (discoloration == 1) {
            mDataBind.llColorDialog.tvColorRandom.setCompoundDrawables(
                null,
                null,
                setCompoundDrawable(R.mipmap.icon_sm_check),
                null
            )
        } else {
            mDataBind.llColorDialog.tvColorRandom.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * setCompoundDrawables draws using the drawable's own bounds, so they are set to its minimum
     * size here; the !! throws if the resource cannot be loaded.
     */
    private fun setCompoundDrawable(imgId: Int): Drawable {
        val drawable = ContextCompat.getDrawable(this, imgId)!!
        drawable.setBounds(
            0,
            0,
            drawable.minimumWidth,
            drawable.minimumHeight
        )
        return drawable;
    }

    /**
     * Splits a stored value into prefix and wheel text. When it contains SUFFIX_BIGGER or
     * SUFFIX_FEWER, the first character becomes the prefix and the rest is looked up in
     * mWheelData; otherwise the whole value is both prefix and lookup text. Example: SUFFIX_BIGGER
     * followed by "150" gives prefix SUFFIX_BIGGER and the index of "150".
     */
    private fun initData2Wheel(value: String?, type: String) {
        value?.let {
            val indexOf = mData.indexOf(PMListVo(type))
            if (indexOf > -1) {
                val pmListVo = mData[indexOf]
                pmListVo.value = it
                val prefix: String
                if (it.contains(PMListVo.SUFFIX_BIGGER) || it.contains(PMListVo.SUFFIX_FEWER)) {
                    prefix = if (it.length > 1) it.substring(0, 1) else it
                } else {
                    prefix = it
                }
                pmListVo.mCurSelectPrefix = prefix
                var surfix = it
                if (it.contains(PMListVo.SUFFIX_BIGGER) || it.contains(PMListVo.SUFFIX_FEWER)) {
                    surfix = if (it.length > 1) it.substring(1, it.length) else it
                }
                // indexOf yields -1 when the text is not a wheel entry; setDefaultItem later uses
                // this non-null value as the wheel position.
                pmListVo.mCurSelectItem = pmListVo.mWheelData.indexOf(surfix)
                updateUI(pmListVo)
            }
        }
    }

    /**
     * Tapping a swatch only stages the pick in mTempSelect with discoloration 0, which cancels a
     * staged random choice; mCurrentVal changes only on tvColorEnsure.
     */
    private fun initRV() {
        mDataBind.llColorDialog.rvColors.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDataBind.llColorDialog.rvColors.adapter = mColorAdapter
        mColorAdapter.setOnItemClickListener { adapter, view, position ->
            mColorAdapter.data[position].let {
                mTempSelect.apply {
                    this.discoloration = 0
                    this.colour = it.colour
                }
                initDialogColor(mTempSelect.discoloration, mTempSelect.colour)
                mColorAdapter.setCurrentPos(position)
            }
        }
    }

    /**
     * Registers one listener on every view listed after the lambda and dispatches by view id.
     */
    private fun initClick() {
        onClick({ v ->
            when (v.id) {
                mDataBind.ivBack.id -> {
                    finish()
                }
                mDataBind.ivOpenOrClose.id -> {
                    mIsOpen = !mIsOpen
                    updateOnOff()
                }
                mDataBind.tvBrightKey.id, mDataBind.tvBrightValue.id -> {
                    showSelect("亮度")
                }
                mDataBind.tvColorTempKey.id, mDataBind.tvColorTempValue.id -> {
                    showSelect("色温")
                }
                mDataBind.tvSaturationKey.id, mDataBind.tvSaturationValue.id -> {
                    showSelect("饱和度")
                }
                mDataBind.tvColorKey.id, mDataBind.tvColorValue.id -> {
                    // A fresh ColorTempVo on each opening drops earlier unconfirmed picks;
                    // confirming without picking copies ColorTempVo's default discoloration and
                    // colour into mCurrentVal.
                    mTempSelect = ColorTempVo()
                    mDataBind.isShowColorDialog = true
                }
                mDataBind.llDialog.tvEnsure.id -> {
                    commonEnsure()
                }

                // Tapping the dialog backdrop dismisses it the same way as cancel, leaving the
                // entry untouched.
                mDataBind.llDialog.llContent.id, mDataBind.llDialog.tvCancel.id -> {
                    //取消
                    mDataBind.isShowDialog = false
                }
                mDataBind.ivEnsure.id -> {
                    pageEnsure()
                }
                mDataBind.llColorDialog.llColorContent.id, mDataBind.llColorDialog.tvColorCancel.id -> {
                    mDataBind.isShowColorDialog = false
                }
                mDataBind.llColorDialog.tvColorEnsure.id -> {
                    mDataBind.isShowColorDialog = false
                    // Commits the staged colour choice and redraws the summary row from it.
                    mCurrentVal?.apply {
                        discoloration = mTempSelect.discoloration
                        colour = mTempSelect.colour
                    }
                    initColor(mCurrentVal)
                }
                mDataBind.llColorDialog.tvColorRandom.id -> {
                    // Random keeps the staged colour text but clears the list highlight with
                    // position -1.
                    mTempSelect.apply { discoloration = 1 }
                    mColorAdapter.setCurrentPos(-1)
                    initDialogColor(mTempSelect.discoloration, mTempSelect.colour)
                }
            }
        }, mDataBind.ivBack, mDataBind.ivOpenOrClose, mDataBind.tvBrightKey, mDataBind.tvBrightValue, mDataBind.tvColorTempKey,
            mDataBind.tvColorTempValue, mDataBind.tvSaturationKey, mDataBind.tvSaturationValue, mDataBind.tvColorKey, mDataBind.tvColorValue,
            mDataBind.llDialog.tvEnsure, mDataBind.llDialog.llContent, mDataBind.llDialog.tvCancel,
            mDataBind.llColorDialog.llColorContent, mDataBind.llColorDialog.tvColorCancel, mDataBind.llColorDialog.tvColorEnsure,
            mDataBind.llColorDialog.tvColorRandom, mDataBind.ivEnsure)
    }

    /**
     * The three wheel values are copied in even when the light is set off, with empty values
     * stored as null by getItemValue. When on, submission needs isSelectValue to pass; when off,
     * operVal "0" is submitted with no check. Colour was already written by the colour dialog.
     */
    private fun pageEnsure() {
        if (mCurrentVal == null) {
            mCurrentVal = CustomSceneDetailVo.ConditionVal()
        }
        mCurrentVal?.brightness = getItemValue("亮度")
        mCurrentVal?.saturation = getItemValue("饱和度")
        mCurrentVal?.colourTemp = getItemValue("色温")
        if (mIsOpen) {
            if (isSelectValue()) {
                mCurrentVal?.operVal = "1"
                mCurrentVal?.let { submit(it) }
            }
        } else {
            mCurrentVal?.operVal = "0"
            mCurrentVal?.let { submit(it) }
        }
    }

    /**
     * Builds value = prefix + wheel text. Example: compare text SUFFIX_EQUAL_STR and value wheel
     * text "150" give SUFFIX_EQUAL + "150". An out-of-range value index returns from commonEnsure
     * after the dialog is closed and after mCurSelectItem has already been overwritten.
     */
    private fun commonEnsure() {
        mDataBind.isShowDialog = false
        val compare = mCompareList[mDataBind.llDialog.mWheelViewCompare.currentItem]
        val prefix = if (compare == PMListVo.SUFFIX_BIGGER_STR) {
            PMListVo.SUFFIX_BIGGER
        } else if (compare == PMListVo.SUFFIX_FEWER_STR) {
            PMListVo.SUFFIX_FEWER
        } else {
            PMListVo.SUFFIX_EQUAL
        }
        mCurrentPMItem?.let { pmListVo ->
            pmListVo.mCurSelectItem = mDataBind.llDialog.mWheelViewDetail.currentItem
            pmListVo.mCurSelectItem?.let { selectIndex ->
                if (selectIndex < 0 || pmListVo.mWheelData.size <= selectIndex) {
                    return
                }
                val value = pmListVo.mWheelData[selectIndex]
                pmListVo.mCurSelectPrefix = prefix
                pmListVo.mCurSelect = pmListVo.mCurSelectPrefix + value
                pmListVo.value = pmListVo.mCurSelect
                // mCurrentPMItem came from mData, so this finds the same entry, writes it back and
                // refreshes its text view.
                val indexOf = mData.indexOf(pmListVo)
                if (indexOf > -1) {
                    mData[indexOf] = pmListVo
                    updateUI(pmListVo)
                }
            }
        }
    }

    /**
     * Without a Device2PosVo the condition goes to CustomSceneHelper.setSL and this method does
     * not finish the page. With one, an OnChangeConditionVal event carrying the device is posted
     * and the page closes.
     */
    private fun submit(cV: CustomSceneDetailVo.ConditionVal) {
        if (mDevice2PosVo == null) {
            CustomSceneHelper.setSL(this@TermSelectSmartLightActivity, cV)
        } else {
            EventBusManager.INSTNNCE.post(SMEventMsg.OnChangeConditionVal(mDevice2PosVo, cV))
            finish()
        }
    }

    private fun updateOnOff() {
        mDataBind.ivOpenOrClose.setImageResource(
            if (mIsOpen) {
                R.mipmap.hm_c_icon_blue_toggle_on
            } else {
                R.mipmap.hm_c_icon_blue_toggle_off
            }
        )
    }

    /**
     * Only the three wheel-edited names map to text views; any other name changes nothing.
     */
    private fun updateUI(pmItem: PMListVo?) {
        pmItem?.let {
            when (it.name) {
                "亮度" -> {
                    mDataBind.tvBrightValue.text = it.value
                }
                "饱和度" -> {
                    mDataBind.tvSaturationValue.text = it.value
                }
                "色温" -> {
                    mDataBind.tvColorTempValue.text = it.value
                }
            }
        }
    }

    /**
     * Brightness and saturation are built from the same numeric arguments and colour temperature
     * from its own; PMListVo turns these into mWheelData and the defaults that setDefaultItem
     * reads.
     */
    private fun initSLData() {
        mData.add(
            PMListVo(
                R.mipmap.icon_smart_light_bright,
                "亮度",
                0,
                254,
                150,
                100,
                200,
                0,
                ""
            )
        )
        mData.add(
            PMListVo(
                R.mipmap.icon_smart_light_saturation,
                "饱和度",
                0,
                254,
                150,
                100,
                200,
                0,
                ""
            )
        )
        mData.add(
            PMListVo(
                R.mipmap.icon_smart_light_color_temp,
                "色温",
                2700,
                6500,
                4500,
                4000,
                5000,
                0,
                ""
            )
        )
    }

    /**
     * A name with no entry leaves mCurrentPMItem null, so updateDetail does nothing but the dialog
     * still opens.
     */
    private fun showSelect(name: String) {
        mCurrentPMItem = getItem(name)
        updateDetail()
        mDataBind.isShowDialog = true
    }

    private fun isSelectValue(): Boolean {
        // For type 602, brightness or colour temperature must be set. For every other type,
        // brightness, saturation or a saved colour must be set.
        var isError = if (mDeviceType == 602) {
            getItemValue("亮度").isNullOrEmpty() &&
                    getItemValue("色温").isNullOrEmpty()
        } else {
            getItemValue("亮度").isNullOrEmpty() &&
                    getItemValue("饱和度").isNullOrEmpty() &&
                    mCurrentVal?.colour.isNullOrEmpty()
        }
        // When nothing required is set, a toast names the fields for this device type and false is
        // returned, so pageEnsure does not submit.
        if (isError) {
            if (mDeviceType == 602) {
                ToastUtils.showShort("亮度、色温至少选择一项")
            } else {
                ToastUtils.showShort("亮度、饱和度、颜色至少选择一项")
            }
        }
        return !isError
    }

    /**
     * Empty strings are normalised to null, so unset values reach mCurrentVal as null rather than
     * "".
     */
    fun getItemValue(name: String): String? {
        val itemVal = mData.firstOrNull() { it.name == name }?.value
        return if (itemVal.isNullOrEmpty()) null else itemVal
    }

    fun getItem(name: String): PMListVo? {
        return mData.firstOrNull() { it.name == name }
    }

    private fun setDefaultCompareItem() {
        mCurrentPMItem?.let {
            var index = 0
            // The SUFFIX_FEWER_STR position is chosen only when the prefix equals SUFFIX_FEWER
            // and that entry is in mCompareList; every other case gives 0.
            if (it.mCurSelectPrefix != null
                && it.mCurSelectPrefix != PMListVo.SUFFIX_BIGGER
                && it.mCurSelectPrefix == PMListVo.SUFFIX_FEWER
            ) {
                index = mCompareList.indexOf(PMListVo.SUFFIX_FEWER_STR).coerceAtLeast(0)
            }
            mDataBind.llDialog.mWheelViewCompare.currentItem = index
        }
    }

    /**
     * Places the value wheel. A stored position, or any scroll since the dialog opened
     * (mCurChangeCount), keeps the current place. Otherwise the wheel jumps to the default text
     * for the prefix, built from getRealDefaultMax, getRealDefaultMin or getRealDefaultEqual plus
     * suffix. A null or unmatched prefix leaves 0, and a default text missing from mWheelData
     * gives -1.
     */
    private fun setDefaultItem(prefix: String?) {
        mCurrentPMItem?.let {
            // 没有选择过但是当前切换前后缀了，默认是定位在默认值
            var selectItem = 0
            if (it.mCurSelectItem != null || it.mCurChangeCount != 0) {
                // mCurSelectItem may be -1 here when initData2Wheel could not match the stored
                // text.
                selectItem = it.mCurSelectItem ?: mDataBind.llDialog.mWheelViewDetail.currentItem
            } else {
                if (PMListVo.SUFFIX_BIGGER == prefix) {
                    selectItem = it.mWheelData.indexOf(it.getRealDefaultMax().toString() + it.suffix)
                }
                if (PMListVo.SUFFIX_FEWER == prefix) {
                    selectItem = it.mWheelData.indexOf(it.getRealDefaultMin().toString() + it.suffix)
                }
                if (PMListVo.SUFFIX_EQUAL == prefix) {
                    selectItem = it.mWheelData.indexOf(it.getRealDefaultEqual().toString() + it.suffix)
                }
            }
            mDataBind.llDialog.mWheelViewDetail.currentItem = selectItem
        }
    }

    /**
     * Changing the compare wheel re-runs setDefaultItem with the new prefix. Scrolling the value
     * wheel bumps mCurChangeCount, so a later compare change keeps the user's position instead of
     * jumping to a default.
     */
    private fun initWheelData() {
        mCompareList.add(PMListVo.SUFFIX_EQUAL_STR)

        mDataBind.llDialog.mWheelViewCompare.setCyclic(false)
        mDataBind.llDialog.mWheelViewCompare.cancelFuture()
        mDataBind.llDialog.mWheelViewCompare.adapter = ArrayWheelAdapter(mCompareList)
        mDataBind.llDialog.mWheelViewCompare.setOnItemSelectedListener {
            val compare = mCompareList.getOrNull(it)
            val prefix = if (compare == PMListVo.SUFFIX_BIGGER_STR) {
                PMListVo.SUFFIX_BIGGER
            } else if (compare == PMListVo.SUFFIX_FEWER_STR) {
                PMListVo.SUFFIX_FEWER
            } else {
                PMListVo.SUFFIX_EQUAL
            }
            setDefaultItem(prefix)
        }
        setWeelViewUI(mDataBind.llDialog.mWheelViewCompare)


        mDataBind.llDialog.mWheelViewDetail.setCyclic(false)
        mDataBind.llDialog.mWheelViewDetail.cancelFuture()
        setWeelViewUI(mDataBind.llDialog.mWheelViewDetail)
        mDataBind.llDialog.mWheelViewDetail.setOnItemSelectedListener {
            mCurrentPMItem?.apply { this.mCurChangeCount++ }
        }
    }

    /**
     * Shared look for both wheels: wrapped transparent divider, seven visible rows, 2.5 line
     * spacing.
     */
    private fun setWeelViewUI(wheelView: WheelView) {
        wheelView.setDividerType(WheelView.DividerType.WRAP)
        wheelView.setDividerColor(resources.getColor(R.color.transparent))
        wheelView.setItemsVisibleCount(7)
        wheelView.setLineSpacingMultiplier(2.5f)
    }

    /**
     * The count is reset so each opening starts with no recorded scroll. The entry's adapter is
     * installed before the positions are set, because currentItem refers to the adapter in place,
     * and the compare wheel is placed before the value wheel.
     */
    private fun updateDetail() {
        mCurrentPMItem?.let {
            it.mCurChangeCount = 0
            mDataBind.llDialog.mWheelViewDetail.adapter = ArrayWheelAdapter(it.mWheelData)
            setDefaultCompareItem()
            setDefaultItem(it.mCurSelectPrefix)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_term_select_smart_light
    }

    companion object {
        @JvmStatic
        fun start(context: Context, device2PosVo: Device2PosVo?) {
            val intent = Intent(context, TermSelectSmartLightActivity::class.java)
            intent.putExtra("controlKey", device2PosVo as Serializable?)
            context.startActivity(intent)
        }
    }
}
