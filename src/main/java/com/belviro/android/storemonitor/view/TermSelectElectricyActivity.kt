/*
 * Lets the user set voltage and current conditions for an electricity meter scene. Two rows are
 * listed. Tapping a row opens a dialog: one wheel picks a comparison symbol, the other picks a
 * value from the row's mWheelData, and confirming stores the symbol plus the value on that row.
 * mCurrentPMItem is state shared by the row tap, both wheel listeners and the dialog's confirm
 * button. Saving builds a ConditionVal from both rows and posts it for the passed Device2PosVo, or
 * hands it to CustomSceneHelper when none was passed.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager

class TermSelectElectricyActivity : BaseDataBindActivity<ActivityTermSelectPmBinding>() {
    /**
     * Row whose dialog is open. The row tap sets it, and the dialog's confirm button and the
     * detail wheel listener write into it.
     */
    var mCurrentPMItem: PMListVo? = null

    @Deprecated("未使用，主要用于 位置选择设备")
    private var mDevice2PosVo: Device2PosVo? = null
    private val mAdapter: PMListAdapter by lazy {
        PMListAdapter()

    }
    /**
     * Filled in initWheelData with the bigger entry first, so a compare wheel position of 0 means
     * bigger and 1 means fewer.
     */
    private val mCompareList = mutableListOf<String>()

    override fun initView(savedInstanceState: Bundle?) {
        // The nullable cast yields null when start was called without a device, which later sends
        // saving to CustomSceneHelper.
        mDevice2PosVo = intent.getSerializableExtra("controlKey") as Device2PosVo?
        initRV()
        initWheelData()
        onClick(View.OnClickListener { v ->
            when(v.id){
                mDataBind.ivBack.id -> finish()
                mDataBind.llDialog.tvEnsure.id -> {//隐藏弹框
                    mDataBind.isShowDialog = false
                    // The compare wheel's position indexes this list directly, because the wheel
                    // adapter was built from it.
                    val comaparePrefix = mCompareList[mDataBind.llDialog.mWheelViewCompare.currentItem]
                    val suffx=if(PMListVo.SUFFIX_BIGGER_STR == comaparePrefix) PMListVo.SUFFIX_BIGGER else PMListVo.SUFFIX_FEWER
                    mCurrentPMItem?.let {
                        it.mCurSelectItem = mDataBind.llDialog.mWheelViewDetail.currentItem
                        it.mCurSelectItem?.let { index->
                            val size = it.mWheelData.size
                            // Guards the value lookup, so an out-of-range wheel position leaves
                            // the row's value unchanged.
                            if(0<= index && size>index){
                                val value = it.mWheelData[index]
                                it.mCurSelectPrefix = suffx
                                // The stored text is the symbol followed by the wheel entry.
                                // initData2Wheel splits it back apart at its first character.
                                it.mCurSelect = "${it.mCurSelectPrefix}${value}"
                                mCurrentPMItem?.value = it.mCurSelect
                                // Only the changed row is redrawn. The row is skipped if it is no
                                // longer in the adapter.
                                val indexOf = mAdapter.data.indexOf(it)
                                if(indexOf>-1){
                                    mAdapter.notifyItemChanged(indexOf)
                                }
                            }
                        }
                    }
                }
                mDataBind.llDialog.llContent.id,mDataBind.llDialog.tvCancel.id -> {//隐藏弹框
                    mDataBind.isShowDialog = false
                }
                mDataBind.ivEnsure.id -> { //保存
                    if(mAdapter.isSelectValue()){
                        val conditionVal = CustomSceneDetailVo.ConditionVal().apply {
                            watthourU = mAdapter.getItemValue("电压值")
                            watthourI = mAdapter.getItemValue("电流值")
                        }

                        // When a device was passed in, the condition goes out over the event bus
                        // and the activity closes. The early return keeps CustomSceneHelper from
                        // also receiving it.
                        mDevice2PosVo?.let { device2PosVo->
                            EventBusManager.INSTNNCE.post(SMEventMsg.OnChangeConditionVal(device2PosVo,conditionVal))
                            finish()
                            return@OnClickListener
                        }
                        CustomSceneHelper.setElectrcyMeter(this,conditionVal)
                    }else{
                        ToastUtils.showShort("请至少选择一个条件")
                    }
                }
            }
        }, mDataBind.ivBack,mDataBind.llDialog.tvEnsure,mDataBind.llDialog.llContent,mDataBind.llDialog.tvCancel,mDataBind.ivEnsure)
    }

    override fun getLayoutId() = R.layout.activity_term_select_pm

    private fun initRV() {
        mDataBind.rV.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        mDataBind.rV.adapter = mAdapter
        mAdapter.addData(PMListVo(R.mipmap.icon_term_electricy_v,
                "电压值", 0, 264, 110, 220, 0, "V"))
        mAdapter.addData(PMListVo(R.mipmap.icon_term_electricy_a,
                "电流值", 0, 70, 1, 60, 0, "A"))
        // mCurrentPMItem must be set before updateDetail, which loads that row's values into the
        // wheels.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mCurrentPMItem = mAdapter.data[position]
            updateDetail()
            mDataBind.isShowDialog = true
        }
    }

    /**
     * A row with no saved symbol defaults to bigger (position 0). Only a saved fewer symbol
     * selects position 1.
     */
    private fun setDefaultCompareItem() {
        mCurrentPMItem?.let {
            val curIndex = when {
                it.mCurSelectPrefix == null -> 0
                PMListVo.SUFFIX_BIGGER == it.mCurSelectPrefix -> 0
                else -> 1
            }
            mDataBind.llDialog.mWheelViewCompare.currentItem = curIndex
        }
    }

    private fun setDefaultItem(prefix: String?) {
        mCurrentPMItem?.let {
            //先判断上次选择的，若列表都没滚动过
            val curIndex: Int = when {
                // If the row has no saved choice and the detail wheel has not been scrolled, it
                // jumps to the wheel entry matching the default max (for bigger) or default min
                // (for fewer) plus the unit suffix.
                it.mCurSelectItem == null && it.mCurChangeCount == 0->{//无选择记录未修改过产生了新的选择记录
                    when {
                        PMListVo.SUFFIX_BIGGER == prefix -> it.mWheelData.indexOf(""+it.getRealDefaultMax()+it.suffix)
                        PMListVo.SUFFIX_FEWER == prefix -> it.mWheelData.indexOf(""+it.getRealDefaultMin()+it.suffix)
                        else->0
                    }
                }
                // A saved choice wins until the detail wheel is scrolled, so switching the
                // comparison does not move the detail wheel.
                it.mCurSelectItem!=null && it.mCurChangeCount == 0 -> {//有以前的选择记录，使用以前的选择记录
                    it.mCurSelectItem!!
                }
                else -> {//使用当前的设置
                    // Once the user has scrolled the detail wheel, switching the comparison keeps
                    // the wheel where the user left it.
                    mDataBind.llDialog.mWheelViewDetail.currentItem
                }
            }
            mDataBind.llDialog.mWheelViewDetail.currentItem = curIndex
        }
    }

    private fun initWheelData() {

        //====比较符号轮子=======
        mCompareList.add(PMListVo.SUFFIX_BIGGER_STR)
        mCompareList.add(PMListVo.SUFFIX_FEWER_STR)
        mDataBind.llDialog.mWheelViewCompare.isCyclic = false
        mDataBind.llDialog.mWheelViewCompare.cancelFuture()
        mDataBind.llDialog.mWheelViewCompare.adapter = ArrayWheelAdapter(mCompareList)
        // Changing the comparison re-runs setDefaultItem, so the detail wheel can jump to that
        // comparison's default value.
        mDataBind.llDialog.mWheelViewCompare.setOnItemSelectedListener({ index ->
            setDefaultItem(when (index) {
                0 -> PMListVo.SUFFIX_BIGGER
                else -> PMListVo.SUFFIX_FEWER
            })
        })
        setWeelViewUI(mDataBind.llDialog.mWheelViewCompare,)
        mDataBind.llDialog.mWheelViewDetail.isCyclic = false
        mDataBind.llDialog.mWheelViewDetail.cancelFuture()
        setWeelViewUI(mDataBind.llDialog.mWheelViewDetail)
        // Each scroll of the detail wheel raises the row's change count, which tells
        // setDefaultItem to stop overriding the wheel position.
        mDataBind.llDialog.mWheelViewDetail.setOnItemSelectedListener {
            mCurrentPMItem?.let {
                it.mCurChangeCount++
            }
        }
    }

    /**
     * Shared styling for both wheels: bold text, a transparent divider, seven visible items and
     * wide line spacing.
     */
    private fun setWeelViewUI(wheelView: WheelView) {
        wheelView.typeface = Typeface.DEFAULT_BOLD
        wheelView.setDividerType(WheelView.DividerType.WRAP)
        wheelView.setDividerColor(resources.getColor(R.color.transparent))
        wheelView.setItemsVisibleCount(7)
        wheelView.setLineSpacingMultiplier(2.5f)
    }

    /**
     * The change count is reset first, and the row's values are installed as the adapter before
     * any position is set. This makes the restored indexes refer to this row's list.
     */
    private fun updateDetail() {
       mCurrentPMItem?.let {
           it.mCurChangeCount = 0
           mDataBind.llDialog.mWheelViewDetail.adapter = ArrayWheelAdapter(it.mWheelData)
           setDefaultCompareItem()
           setDefaultItem(it.mCurSelectPrefix)
       }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Existing conditions come from the passed device, or from CustomSceneHelper's current
        // selection when no device was given.
        val conditionVal = if (mDevice2PosVo == null) {
            CustomSceneHelper.mCurSelectDevice2?.conditionObj
        } else {
            mDevice2PosVo?.conditionObj
        }

        conditionVal?.let {
            initData2Wheel(it.watthourU,"电压值")
            initData2Wheel(it.watthourI,"电流值")
        }
    }

    private fun initData2Wheel(value:String?,type:String){
        value?.let {
            // Finds the row through indexOf with a PMListVo built only from the type label, so the
            // match depends on how PMListVo defines equality.
            val i = mAdapter.data.indexOf(PMListVo(type))
            // A value needs at least two characters: one for the symbol and at least one for the
            // wheel entry. For example, a five-character value gives a one-character prefix and a
            // four-character entry to search for.
            if(i>-1 && value.length>1){
                val pmListVo = mAdapter.data[i]
                pmListVo.value = it
                val prefix = value.substring(0,1)
                pmListVo.mCurSelectPrefix = prefix
                // If the entry is not among the wheel values, indexOf stores -1 here.
                pmListVo.mCurSelectItem = pmListVo.mWheelData.indexOf(value.substring(1,value.length))
            }
        }
    }

    companion object{
        @JvmStatic
        fun start(context: Context,device2PosVo: Device2PosVo?){
            val intent = Intent(context,TermSelectElectricyActivity::class.java)
            intent.putExtra("controlKey",device2PosVo)
            context.startActivity(intent)
        }
    }
}
