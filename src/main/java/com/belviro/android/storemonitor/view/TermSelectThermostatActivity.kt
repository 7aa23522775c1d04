/*
 * Lets the user build a thermostat condition or action: an on/off toggle plus mode, wind speed,
 * set temperature and indoor temperature, each picked in a dialog with a value wheel and, for
 * temperatures, a comparison wheel. Each choice lives in mData as a PMListVo whose value string is
 * a comparison marker followed by the wheel entry. initData seeds these from a JSON copy of a
 * ConditionVal, commonEnsure updates one entry per dialog, and pageEnsure writes them all back
 * before submit. With no Device2PosVo the data comes from CustomSceneHelper.mCurSelectDevice2 and
 * goes to CustomSceneHelper.setThermostat; with one, it comes from CustomSceneHelper.mConditionObj
 * and is posted on the event bus.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.blankj.utilcode.util.ToastUtils
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityTermSelectThermostatBinding
import com.google.gson.Gson
import com.belviro.android.data.storemonitor.CustomSceneDetailVo.ConditionVal
import com.belviro.android.data.storemonitor.Device2PosVo
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.bean.EDInfoVo
import com.belviro.android.storemonitor.bean.PMListVo
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager

class TermSelectThermostatActivity : BaseDataBindActivity<ActivityTermSelectThermostatBinding>() {
    /**
     * Device passed in through start(); null selects the CustomSceneHelper.mCurSelectDevice2 path
     * in initData and submit.
     */
    private var mDevice2PosVo: Device2PosVo? = null
    /**
     * Working copy built by a JSON round trip, so edits reach the source only through submit.
     */
    private var mCurrentVal: ConditionVal? = null
    /**
     * Set only in initData, and always false when a Device2PosVo was passed in.
     */
    private var isTerm = false//条件项（itemType 为 3）时为 true

    companion object {
        @JvmStatic
        fun start(context: Context, device2PosVo: Device2PosVo?) {
            Intent(context, TermSelectThermostatActivity::class.java).apply {
                putExtra(
                    "controlKey",
                    device2PosVo
                )
            }.run {
                context.startActivity(this)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_term_select_thermostat

    override fun initView(savedInstanceState: Bundle?) {
        // The cast yields null when the extra is missing or null.
        mDevice2PosVo = intent.getSerializableExtra("controlKey") as Device2PosVo?
        initSLData()
        initClick()

    }

    override fun initData(savedInstanceState: Bundle?) {
        mDevice2PosVo.run {
            if(null==mDevice2PosVo){
                // Falls back to an empty ConditionVal when no device is selected, since deepCopy
                // then returns null.
                mCurrentVal =deepCopy(CustomSceneHelper.mCurSelectDevice2?.conditionObj)?: ConditionVal()
                val name = CustomSceneHelper.mCurSelectDevice2?.deviceName
                // The null check keeps a missing device from counting as itemType 3.
                isTerm = null!= CustomSceneHelper.mCurSelectDevice2 &&3== CustomSceneHelper.mCurSelectDevice2?.itemType
                mDataBind.run {
                    tvTitle.text = name
                }
            }else{
                mCurrentVal =Gson().fromJson( CustomSceneHelper.disableEscapeGson().toJson(CustomSceneHelper.mConditionObj),ConditionVal::class.java)?: ConditionVal()
                val name = mDevice2PosVo?.name
                isTerm = false
                mDataBind.run {
                    tvTitle.text = name
                }
            }
            mDataBind.setMIsTerm(isTerm)
        }
        // Only the string "1" starts the toggle on; null or any other value starts it off.
        mIsOpen = "1"==mCurrentVal?.operVal
        updateOnOff()
        // Must run after isTerm is set, because isTerm decides which comparison labels fill
        // mCompareList.
        initWheelData()

        // 初始化value
        initData2Wheel(EDInfoVo.getModeString(mCurrentVal?.model), "模式")
        // Mode and wind are stored as codes and turned into the wheel's display strings;
        // temperatures are used as stored.
        initData2Wheel(EDInfoVo.getWindString(mCurrentVal?.windSpeed), "风速")
        initData2Wheel(mCurrentVal?.putTemperature, "设定温度")
        initData2Wheel(mCurrentVal?.actualTemperature, "室内温度")


    }


  /**
   * Serializes with the helper's Gson and parses back into a new object; a null input serializes
   * to "null", which Gson parses back to null, so callers supply the fallback.
   */
  private  fun deepCopy(conditionObj: ConditionVal?): ConditionVal? {
        return Gson().fromJson(
            CustomSceneHelper.disableEscapeGson().toJson(conditionObj),
            ConditionVal::class.java
        )
    }

    /**
     * A null value leaves the entry at its constructor defaults.
     */
    private fun initData2Wheel(value: String?, type: String) {
        if (null == value) return
        // Looks the entry up by equality with a fresh PMListVo, so the match depends on PMListVo's
        // equals.
        val   indexOf = mData.indexOf(PMListVo(type))
        if (indexOf > -1) {
            val pmItem = mData[indexOf]
            pmItem.value = value

            // With a greater or less marker and more characters after it, the first character
            // becomes the prefix and the rest is looked up in the wheel, e.g. marker plus "26"
            // gives prefix marker and entry "26"; otherwise the whole value serves as both.
            pmItem.mCurSelectPrefix =
                if((value.contains(PMListVo.SUFFIX_BIGGER)||value.contains(PMListVo.SUFFIX_FEWER))&&value.length>1) value.substring(0,1)
                 else value

            var  temp = value
            if((value.contains(PMListVo.SUFFIX_BIGGER)||value.contains(PMListVo.SUFFIX_FEWER))&&value.length>1) {
                temp = value.substring(1, value.length)
            }
            // indexOf gives -1 when the entry is not in mWheelData.
            pmItem.mCurSelectItem = pmItem.mWheelData.indexOf(temp)
            updateUI(pmItem)
        }
    }

    private var mIsOpen = false

    private fun initClick() {
        // One listener serves every clickable view and switches on the view id.
        val listener = View.OnClickListener { v ->
            when (v.id) {
                mDataBind.ivBack.id -> finish()
                //打开|关闭交换
                mDataBind.ivOpenOrClose.id -> {
                    mIsOpen = !mIsOpen
                    updateOnOff()
                }

                //显示|隐藏 比较列表
                mDataBind.tvModeKey.id,
                mDataBind.tvModeValue.id->{
                    showSelect("模式")
                }
                mDataBind.tvWindVolumeKey.id,
                mDataBind.tvWindVolumeValue.id->{
                    showSelect("风速")
                }
                mDataBind.tvWindDirectKey.id,
                mDataBind.tvWindDirectValue.id->{
                    // The wind-direction key and value views open the set-temperature wheel,
                    // matching updateUI, which writes that value into tvWindDirectValue.
                    showSelect("设定温度")
                }
                mDataBind.tvTempKey.id,
                mDataBind.tvTempValue.id->{
                    showSelect("室内温度")
                }
                mDataBind.llDialog.tvEnsure.id->{
                    commonEnsure()
                }
                // Tapping the dialog content or cancel hides it without storing the wheel
                // positions.
                mDataBind.llDialog.llContent.id,
                mDataBind.llDialog.tvCancel.id->{
                    mDataBind.isShowDialog = false
                }
                mDataBind.ivEnsure.id->{
                    pageEnsure()
                }
            }
        }

        onClick(
            listener,
            mDataBind.ivBack,
            mDataBind.ivOpenOrClose,
            mDataBind.tvTempKey,
            mDataBind.tvTempValue,
            mDataBind.tvModeKey,
            mDataBind.tvModeValue,
            mDataBind.tvWindVolumeKey,
            mDataBind.tvWindVolumeValue,
            mDataBind.tvWindDirectKey,
            mDataBind.tvWindDirectValue,
            mDataBind.llDialog.tvEnsure,
            mDataBind.llDialog.llContent,
            mDataBind.llDialog.tvCancel,
            mDataBind.ivEnsure,
        )
    }


    /**
     * 比较界面，确认完成
     */
    private fun pageEnsure() {
        // Mode and wind go back from display strings to codes through EDInfoVo and then
        // getEqualStr with isTerm; temperatures keep the displayed string, marker included.
        if(null==mCurrentVal)mCurrentVal = ConditionVal()
        mCurrentVal?.model = ConditionVal.getEqualStr(EDInfoVo.getModeInt(getItemValue("模式")),isTerm)
        mCurrentVal?.windSpeed = ConditionVal.getEqualStr(EDInfoVo.getWindInt(getItemValue("风速")),isTerm)
        mCurrentVal?.putTemperature = getItemValue("设定温度")
        mCurrentVal?.actualTemperature = getItemValue("室内温度")

        // operVal："0":关闭、"1":打开
        if(mIsOpen) {
            mCurrentVal?.operVal = "1"
            mCurrentVal?.let { submit(it) }
        }
        else {
            mCurrentVal?.operVal = "0"
            mCurrentVal?.let { submit(it) }
        }
    }

    /**
     * 当前比较条件确定
     */
    private fun commonEnsure() {
        mDataBind.isShowDialog = false

        // The compare wheel's index is resolved through mCompareList, so any label other than the
        // greater or less label, including the single equal label, gives SUFFIX_EQUAL.
        var suffix = if (PMListVo.SUFFIX_BIGGER_STR == mCompareList[mDataBind.llDialog.mWheelViewCompare.currentItem]) PMListVo.SUFFIX_BIGGER else if (PMListVo.SUFFIX_FEWER_STR == mCompareList[mDataBind.llDialog.mWheelViewCompare.currentItem]) PMListVo.SUFFIX_FEWER else PMListVo.SUFFIX_EQUAL

        mCurrentPMItem?.run {
            // Mode and wind values are stored with no comparison marker.
            if("模式"== mCurrentPMItem?.name || "风速"== mCurrentPMItem?.name) suffix = ""
            //当前选择值，选择index
            mCurrentPMItem?.run {
                this.mCurSelectItem = mDataBind.llDialog.mWheelViewDetail.currentItem
                this.mCurSelectItem?.let {
                    // An out-of-range detail index stores nothing, though the dialog has already
                    // closed.
                    val  size = mCurrentPMItem?.mWheelData?.size?:0
                    if(it>=0&&size>it){
                        val  detailStr = mCurrentPMItem?.mWheelData?.get(it)
                        mCurSelectPrefix = suffix
                        // The stored value is the marker followed by the wheel text, e.g. marker
                        // plus "26".
                        mCurSelect = this.mCurSelectPrefix + detailStr
                        mCurrentPMItem?.value = mCurSelect
                        val find = mData.indexOf(mCurrentPMItem)
                        if (find > -1 ) {
                            // mCurrentPMItem came from getItem, so this writes the same object
                            // back; updateUI is what shows the new text.
                            mData?.set(find, this)
                            updateUI(mCurrentPMItem)
                        }
                    }
                }
            }
        }
    }

    /**
     * Without a device the result goes to CustomSceneHelper.setThermostat and this screen does not
     * finish itself; with one, the result is posted as OnChangeConditionVal and the screen closes.
     */
    private fun submit(cV: ConditionVal) {
        val device2PosVo = mDevice2PosVo
        if (null == device2PosVo) {
            CustomSceneHelper.setThermostat(this@TermSelectThermostatActivity,cV)
        } else {
            EventBusManager.INSTNNCE.post(
                SMEventMsg.OnChangeConditionVal(
                    device2PosVo,
                    cV
                )
            )
            finish()
        }

    }

    /**
     * Only swaps the icon; pageEnsure reads mIsOpen when building operVal.
     */
    private fun updateOnOff() {
        //打开|关闭状态图
        val onOffIcon = if (mIsOpen) R.mipmap.hm_c_icon_blue_toggle_on else R.mipmap.hm_c_icon_blue_toggle_off
        mDataBind.run {
            ivOpenOrClose.setImageResource(onOffIcon)
        }
    }

    /**
     * 更新对应条件的选择值
     */
    private fun updateUI(pmItem: PMListVo?) {
        // Names that match no case leave every view unchanged.
        pmItem?.run {
            when (this.name) {
                "模式" -> {
                    mDataBind.tvModeValue.text = this.value
                }
                "风速" -> {
                    mDataBind.tvWindVolumeValue.text = this.value
                }
                "设定温度" -> {
                    mDataBind.tvWindDirectValue.text = this.value
                }
                "室内温度" -> {
                    mDataBind.tvTempValue.text = this.value
                }
            }
        }
    }

    /**
     * 初始化数据
     */
    private val mData: MutableList<PMListVo> = ArrayList()
    private fun initSLData() {
        // Entries are always found by name, so their order in mData does not affect lookups.
        mData.add(PMListVo("设定温度",16,30,16,16,25,0,""))
        mData.add(PMListVo("室内温度",16,30,16,16,25,0,""))
        mData.add(PMListVo("模式","制冷", resources.getStringArray(R.array.thermostat_mode).toMutableList()))
        mData.add(PMListVo("风速","自动", resources.getStringArray(R.array.thermostat_wind_v).toMutableList()))
    }

    private fun isSingle(name: String?): Boolean {
        return "模式" == name || "风速" == name
    }

    /**
     * Only the two temperature entries show the comparison wheel.
     */
    private fun isTWO(name: String?): Boolean {
        return "设定温度" == name || "室内温度" == name
    }

    private var mCurrentPMItem: PMListVo? = null
    /**
     * The item and the detail adapter are set up before the dialog shows, so it opens on the
     * item's stored or default position.
     */
    private fun showSelect(name: String) {
        val isTwo = isTWO(name)
        mDataBind.llDialog.mWheelViewCompare.visibility =  if (isTwo) View.VISIBLE else View.GONE
        mCurrentPMItem = getItem(name)
        updateDetail()
        mDataBind.isShowDialog = true
    }


    /**
     * 校验当前是否已选择值：模式|风速|设定温度|室内温度
     */
    private fun isSelectValue(): Boolean {
        // Checks mode, wind, set temperature and indoor temperature in that order and toasts only
        // the first missing one.
        val mLev = getItemValue("模式")
        val mWid = getItemValue("风速")
        val mPut = getItemValue("设定温度")
        val mAct = getItemValue("室内温度")
        return when {
            null == mLev || 0 == mLev.length -> {
                ToastUtils.showShort("请设置模式")
                false
            }
            null == mWid || 0 == mWid.length -> {
                ToastUtils.showShort("请设置风速")
                false
            }
            null == mPut || 0 == mPut.length -> {
                ToastUtils.showShort("请设置设定温度")
                false
            }
            null == mAct || 0 == mAct.length -> {
                ToastUtils.showShort("请设置室内温度")
                false
            }
            else -> {
                true
            }
        }
    }



    /**
     * 获取对应条件的选择值
     */
    fun getItemValue(name: String): String? {
        // The return inside apply exits getItemValue, so an empty value comes back as null, as
        // does a missing entry.
        return mData.find { name == it.name }?.value?.apply {
            return if (0 == length) null else this
        }
    }

    /**
     * 获取对应条件项
     */
    fun getItem(name: String): PMListVo? {
        // Returns the first entry with that name, or null.
        return mData.find { name == it.name }
    }



    /**
     * Greater maps to position 0, less to 1, and any other prefix to 0, matching the order
     * initWheelData adds the greater and less labels.
     */
    private fun setDefaultCompareItem(){
       mCurrentPMItem?.run {
           var pos = 0
           if (mCurSelectPrefix == PMListVo.SUFFIX_BIGGER) {
               pos = 0
           } else if (mCurSelectPrefix == PMListVo.SUFFIX_FEWER) {
               pos = 1
           }
           mDataBind.llDialog.mWheelViewCompare.currentItem = pos
       }
    }


    /**
     *  未选择且未改动过时，按比较符取默认值；否则取当前选择
     */
    private fun setDefaultItem(prefix: String?) {
        var pos: Int
       mCurrentPMItem?.run {
           // The scrolled position is kept if the detail wheel moved since the dialog opened, else
           // the stored selection. Otherwise the default entry for the chosen comparison marker is used.
           if(null!=mCurrentPMItem?.mCurSelectItem||0!=mCurrentPMItem?.mCurChangeCount){
               pos = if (0 != mCurChangeCount) mDataBind.llDialog.mWheelViewDetail.currentItem
                   else mCurSelectItem ?: mDataBind.llDialog.mWheelViewDetail.currentItem
           }else{
               // Mode and wind use defaultEqualStr for every comparison; temperatures join a
               // default number with the entry's suffix so the text matches a wheel entry.
               val  equal = if("模式" == mCurrentPMItem?.name || "风速" == mCurrentPMItem?.name){
                   mCurrentPMItem?.defaultEqualStr.toString()
               } else {
                   mCurrentPMItem?.getRealDefaultEqual()?.toString() + mCurrentPMItem?.suffix
               }
               val  moreThan = if("模式" == mCurrentPMItem?.name || "风速" == mCurrentPMItem?.name){
                   mCurrentPMItem?.defaultEqualStr.toString()
               } else {
                   mCurrentPMItem?.getRealDefaultMax()?.toString() + mCurrentPMItem?.suffix
               }
               val  less = if("模式" == mCurrentPMItem?.name || "风速" == mCurrentPMItem?.name){
                   mCurrentPMItem?.defaultEqualStr.toString()
               } else {
                   mCurrentPMItem?.getRealDefaultMin()?.toString() + mCurrentPMItem?.suffix
               }
               val  detailStr = if(PMListVo.SUFFIX_BIGGER==prefix){
                   moreThan
               }else if(PMListVo.SUFFIX_FEWER==prefix){
                   less
               }else if(PMListVo.SUFFIX_EQUAL==prefix){
                   equal
               }else ""
               // indexOf gives -1 when the default text is not in mWheelData.
               pos = mWheelData.indexOf(detailStr)
           }
           mDataBind.llDialog.mWheelViewDetail.currentItem = pos
       }


    }

    /**
     * Filled once in initWheelData; its order fixes which compare-wheel index means which
     * comparison.
     */
    private val mCompareList: MutableList<String> = ArrayList()

    /**
     * 初始化比较列表和详情滚轮
     */
    private fun initWheelData() {
        // 条件项只有大于|小于，否则只有等于
        if (isTerm) {
            mCompareList.add(PMListVo.SUFFIX_BIGGER_STR)
            mCompareList.add(PMListVo.SUFFIX_FEWER_STR)
        } else {
            mCompareList.add(PMListVo.SUFFIX_EQUAL_STR)
        }

        mDataBind.llDialog.mWheelViewCompare.apply {
            this.setCyclic(false)
            this.cancelFuture()
            this.adapter = ArrayWheelAdapter(mCompareList)
            // Changing the comparison recomputes the detail wheel's position for the new marker.
            this.setOnItemSelectedListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    when (index) {
                        0 -> {
                            setDefaultItem(PMListVo.SUFFIX_BIGGER)
                        }
                        1 -> {
                            setDefaultItem(PMListVo.SUFFIX_FEWER)
                        }
                        else -> {
                            setDefaultItem(PMListVo.SUFFIX_EQUAL)
                        }
                    }
                }
            })
        }.apply {
            setWeelViewUI(this)
        }

        mDataBind.llDialog.mWheelViewDetail.apply {
            this.setCyclic(false)
            this.cancelFuture()
        }.apply {
            setWeelViewUI(this)
        }

        mDataBind.llDialog.mWheelViewDetail
            .setOnItemSelectedListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    // Counts detail scrolls since updateDetail reset the count, so setDefaultItem
                    // keeps the user's scrolled position.
                    mCurrentPMItem?.run { this.mCurChangeCount=this.mCurChangeCount+1 }
                }
            })
    }



    /**
     * Shows seven rows with a transparent divider and 2.5 line spacing.
     */
    private fun setWeelViewUI(wheelView: WheelView) {
        wheelView.run {
            this.setDividerType(WheelView.DividerType.WRAP)
            this.setDividerColor(resources.getColor(R.color.transparent))
            //设置显示的数据条数
            this.setItemsVisibleCount(7);
            //设置间距倍数,越大的分割线距离越长
            this.setLineSpacingMultiplier(2.5f);

        }
    }

    /**
     * 比较条件，详细条件更新UI
     */
    private fun updateDetail() {
        // The change count is reset and the adapter set before setDefaultItem, which reads
        // mWheelData and the wheel's current item.
        mCurrentPMItem?.run {
            mCurChangeCount=0
            mDataBind.llDialog.mWheelViewDetail.adapter = ArrayWheelAdapter(this.mWheelData)
            setDefaultCompareItem()
            setDefaultItem(this.mCurSelectPrefix)
        }
    }

}
