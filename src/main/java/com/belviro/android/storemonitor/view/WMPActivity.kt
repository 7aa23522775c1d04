/*
 * Lets the user view and edit a device's water-usage protection rules and switch protection on or
 * off. The activity is opened with a device object, reloads that device through RequestViewModel,
 * parses its stored protection JSON into a WaterVo bound to the layout, and shows up to four rule
 * rows, each with a monitoring interval and a volume limit. Tapping a row field records which
 * field is being edited in mType, fills the shared dialog's two wheels, and on confirm
 * setSelectResult writes the picked value into the matching WaterVo fields. Editing only works
 * while the device's isProtected flag is 1; submitting validates the rows, serializes WaterVo to
 * JSON and sends it, closing the screen on success.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.blankj.utilcode.util.ToastUtils
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityWMPBinding
import com.google.gson.Gson
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.storemonitor.bean.WaterVo
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException

class WMPActivity : BaseDataBindActivity<ActivityWMPBinding>() {

    // Params
    private var mSMDeviceDetailDto: SMDeviceDetailDto? = null

    //Dialog
    private var mType: Int = 0
    /**
     * Single-item compare lists: the "above" label feeds the compare wheel for volume types 2 and
     * 4, the "at or below" label for 6 and 8, and setSelectResult ignores the compare index for
     * those types.
     */
    private val mGtList = listOf<String>("高于")
    private val mLtList = listOf<String>("低于等于")
    /**
     * Interval units for the compare wheel; index 0 is day and index 1 month, matching the "d" and
     * "m" codes written in setSelectResult.
     */
    private val mDmList = listOf<String>("日", "月")
    /**
     * Filled once in initData: days "1" to "30", months "1" to "12", volumes "0" to "100". Because
     * each list is built in order, a wheel position maps straight to its value, e.g. day index 4
     * is "5" and volume index 25 is "25".
     */
    private val mDayList: MutableList<String> = ArrayList()
    private val mMonthList: MutableList<String> = ArrayList()
    private val mWaterList: MutableList<String> = ArrayList()

    //Result
    private var mWaterVo : WaterVo = WaterVo()
    /**
     * Used both to parse the device's stored protection string into WaterVo and to serialize
     * WaterVo back for submission.
     */
    private val mGson : Gson = Gson()
    /**
     * Resolved on first use and scoped to this activity, so every observer and request below
     * shares one RequestViewModel instance.
     */
    private val mRequstVmDelegate by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }


    // Start
    companion object {

        /**
         * The same key is read as a literal in initView.
         */
        private const val KEY_PARAM = "param"

        /**
         * Entry point; initView reads the device back with getSerializableExtra, so the object
         * travels as a Serializable extra.
         */
        fun start(context: Context, param: SMDeviceDetailDto) {
            val intent = Intent(context, WMPActivity::class.java).apply {
                putExtra(KEY_PARAM, param)
            }
            context.startActivity(intent)
        }
    }

    // Edit
    override fun initView(savedInstanceState: Bundle?) {
        // Without the extra the cast yields null, and later id lookups fall back to an empty
        // string through orEmpty.
        mSMDeviceDetailDto = intent.getSerializableExtra("param") as SMDeviceDetailDto?
        mDataBind.waterVo = mWaterVo
        initClick()
    }

    // 设置开关新样式
    private fun setSwitchMp() {
        // isProtected == 1 is the gate used across the screen: editable controls are at full
        // opacity only then and are otherwise dimmed to half opacity. A null device counts as
        // unprotected.
        if (null != mSMDeviceDetailDto && mSMDeviceDetailDto!!.isProtected == 1) {
            mDataBind.mSwitchMp.setImageResource(R.mipmap.ic_open_mp)
            setViewAlpha(false,mDataBind.mRl1,mDataBind.mRl2,mDataBind.mAppCompatIvRight,mDataBind.mC1,mDataBind.mC2,mDataBind.mC3,mDataBind.mC4,
                mDataBind.mC5,mDataBind.mC6,mDataBind.mC7,mDataBind.mC8)
        } else {
            mDataBind.mSwitchMp.setImageResource(R.mipmap.ic_close_mp)
            setViewAlpha(true,mDataBind.mRl1,mDataBind.mRl2,mDataBind.mAppCompatIvRight,mDataBind.mC1,mDataBind.mC2,mDataBind.mC3,mDataBind.mC4,
                mDataBind.mC5,mDataBind.mC6,mDataBind.mC7,mDataBind.mC8)
        }
    }


    /**
     * true dims every passed view to 0.5 alpha, false restores 1.0; only alpha changes, so clicks
     * still reach the listener, which does its own isProtected check.
     */
    private fun setViewAlpha(checkAlpha : Boolean,vararg view : View){
        for (itemView in view) {
            if(checkAlpha){
                itemView.alpha=0.5f
            }else{
                itemView.alpha=1.0f
            }
        }
    }

    // Data
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        for (i in 1..12) {
            mMonthList.add(i.toString())
        }
        for (i in 1..30) {
            mDayList.add(i.toString())
        }
        for (i in 0..100) {
            mWaterList.add(i.toString())
        }

        // 获取数据
        showLoadingPop("")
        // The fetch fires before the observers below are attached; LiveData keeps its latest value
        // and hands it to a newly attached observer, so a fast reply is not lost.
        this@WMPActivity.mRequstVm.getDeviceById(this@WMPActivity.mSMDeviceDetailDto?.id.orEmpty())
        mRequstVm.apply {
            // 获取Device
            this.getDeviceSuccess.observe(this@WMPActivity, object : Observer<SMDeviceDetailDto?> {
                // Replaces the cached device with the fresh one, so isProtected and protectedVal
                // come from the server rather than from the launch extra.
                override fun onChanged(dto: SMDeviceDetailDto?) {
                    this@WMPActivity.hideLoadingPop()
                    this@WMPActivity.mSMDeviceDetailDto = dto
                    // 设置水表
                    if (null != dto) {
                        //<editor-fold desc="设置本地数据">
                        val mProtectedVal = dto.protectedVal
                        if (null != mProtectedVal) {
                            // The parsed object replaces mWaterVo whole; when protectedVal is null
                            // the empty WaterVo created with the activity is kept.
                            this@WMPActivity.mWaterVo = this@WMPActivity.mGson.fromJson(mProtectedVal,
                                WaterVo::class.java)
                            // A stored checkShow flag shows its extra rows and switches the add
                            // icon to its selected image here.
                            if (this@WMPActivity.mWaterVo.checkShow1) {
                                mDataBind.mC3.visibility = View.VISIBLE
                                mDataBind.mC4.visibility = View.VISIBLE
                                this@WMPActivity.mDataBind.mGtAdd.setImageResource(R.mipmap.ic_add_mp_s)
                            }
                            if (this@WMPActivity.mWaterVo.checkShow2) {
                                mDataBind.mC7.visibility = View.VISIBLE
                                mDataBind.mC8.visibility = View.VISIBLE
                                this@WMPActivity.mDataBind.mLtAdd.setImageResource(R.mipmap.ic_add_mp_s)
                            }
                        }
                        //</editor-fold>
                    }
                    // 设置UI
                    this@WMPActivity.setSwitchMp();
                    // Rebinding is needed because mWaterVo may now be a different object from the
                    // one bound in initView.
                    this@WMPActivity.mDataBind.waterVo = this@WMPActivity.mWaterVo
                }
            })
            // Without device data the screen cannot be edited, so a failed fetch closes it.
            this.getDeviceError.observe(this@WMPActivity, object : Observer<ApiException?> {
                override fun onChanged(t: ApiException?) {
                    this@WMPActivity.hideLoadingPop()
                    // 网络错误，返回
                    this@WMPActivity.finish()
                }
            })
            //Date
            this@WMPActivity.mDataBind.llDialog.mWheelViewCompare.setOnItemSelectedListener(object :
                OnItemSelectedListener {
                // Only the interval types (odd mType) switch units here: index 0 puts the day list
                // and "日" unit on the detail wheel, the other index the month list and "月". This
                // keeps setSelectResult in step, since it reads the detail position from the list
                // the compare index selects, e.g. type 3, compare index 1, detail index 11 gives
                // month "12".
                override fun onItemSelected(index: Int) {
                    if (this@WMPActivity.mType == 1 || this@WMPActivity.mType == 3 || this@WMPActivity.mType == 5 || this@WMPActivity.mType == 7) {
                        if (index == 0) {
                            this@WMPActivity.mDataBind.llDialog.mUnit.text="日"
                            this@WMPActivity.mDataBind.llDialog.mWheelViewDetail.adapter = ArrayWheelAdapter<String?>(
                                this@WMPActivity.mDayList
                            )
                        } else {
                            this@WMPActivity.mDataBind.llDialog.mUnit.text="月"
                            this@WMPActivity.mDataBind.llDialog.mWheelViewDetail.adapter = ArrayWheelAdapter<String?>(
                                this@WMPActivity.mMonthList
                            )
                        }
                    }
                }
            })
            // Saving succeeded, so the screen closes; on failure the observer below only hides the
            // popup and the edits stay on screen.
            this.setProtectedValData.observe(this@WMPActivity, object : Observer<Any?> {
                override fun onChanged(unit: Any?) {
                    this@WMPActivity.hideLoadingPop()
                    this@WMPActivity.finish()
                }
            })
            this.setProtectedValFail.observe(this@WMPActivity, object : Observer<ApiException?> {
                override fun onChanged(t: ApiException?) {
                    this@WMPActivity.hideLoadingPop()
                }
            })
            this.updateIsProtectedSuccess.observe(
                this@WMPActivity,
                object : Observer<String?> {
                    // The server accepted the toggle, so the local flag is flipped to match
                    // instead of fetching the device again; setSwitchMp then redraws the switch
                    // image and opacity.
                    override fun onChanged(id: String?) {
                        this@WMPActivity.hideLoadingPop()
                        if (null != this@WMPActivity.mSMDeviceDetailDto && this@WMPActivity.mSMDeviceDetailDto!!.isProtected == 1) {
                            this@WMPActivity.mSMDeviceDetailDto?.isProtected = 0
                        } else {
                            this@WMPActivity.mSMDeviceDetailDto?.isProtected = 1
                        }
                        // 设置开关新样式
                        this@WMPActivity.setSwitchMp();
                    }
                })
            this.updateIsProtectedError.observe(
                this@WMPActivity,
                object : Observer<ApiException?> {
                    override fun onChanged(t: ApiException?) {
                        this@WMPActivity.hideLoadingPop()
                    }
                })
        }


    }

    // Click & Back
    private fun initClick() {
        // One listener serves every registered view and dispatches on view id. The back button,
        // the switch and the dialog controls always act; every other branch does nothing unless
        // isProtected is 1.
        val listener: View.OnClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                if (v.id == R.id.mAppCompatIvBack) {
                    this@WMPActivity.finish()
                } else if (v.id == R.id.mAppCompatIvRight) {
                    // 提交数据
                    if (null != this@WMPActivity.mSMDeviceDetailDto && this@WMPActivity.mSMDeviceDetailDto!!.isProtected == 1) {
                        this@WMPActivity.submitData()
                    }
                } else if (v.id == R.id.mSwitchMp) {
                    this@WMPActivity.showLoadingPop("")
                    // Sends the target state: 0 when currently protected, otherwise 1. The local
                    // flag only changes later, in the updateIsProtectedSuccess observer.
                    this@WMPActivity.mRequstVm.updateIsProtected(
                        this@WMPActivity.mSMDeviceDetailDto?.id.orEmpty(),
                        if (null != this@WMPActivity.mSMDeviceDetailDto && this@WMPActivity.mSMDeviceDetailDto!!.isProtected == 1) 0 else 1
                    )
                } else if (v.id == R.id.mGtAdd) {
                    //超出添加
                    if (null != this@WMPActivity.mSMDeviceDetailDto && this@WMPActivity.mSMDeviceDetailDto!!.isProtected == 1) {
                        // Reveals the second "above" rule row; submitData checks that row only
                        // while mC3 is visible.
                        this@WMPActivity.mDataBind.mGtAdd.setImageResource(R.mipmap.ic_add_mp_s)
                        this@WMPActivity.mDataBind.mC3.visibility=View.VISIBLE
                        this@WMPActivity.mDataBind.mC4.visibility=View.VISIBLE
                    }
                } else if (v.id == R.id.mTv1) {
                    if (null != this@WMPActivity.mSMDeviceDetailDto && this@WMPActivity.mSMDeviceDetailDto!!.isProtected == 1) {
                        // mType records which field the dialog edits: odd values 1, 3, 5, 7 are
                        // the intervals of rows 1 to 4, even values 2, 4, 6, 8 their volumes, with
                        // rows 1 and 2 using the "above" list and rows 3 and 4 the "at or below"
                        // list.
                        this@WMPActivity.mType = 1
                        this@WMPActivity.setDialogMdData()
                        this@WMPActivity.mDataBind.isShowDialog = true
                    }
                } else if (v.id == R.id.mTv2) {
                    //选择用水量
                    if (null != this@WMPActivity.mSMDeviceDetailDto && this@WMPActivity.mSMDeviceDetailDto!!.isProtected == 1) {
                        this@WMPActivity.mType = 2
                        this@WMPActivity.setDialogWaterData(true)
                        this@WMPActivity.mDataBind.isShowDialog = true
                    }
                }  else if (v.id == R.id.mTv3) {
                    if (null != this@WMPActivity.mSMDeviceDetailDto && this@WMPActivity.mSMDeviceDetailDto!!.isProtected == 1) {
                        this@WMPActivity.mType = 3
                        this@WMPActivity.setDialogMdData()
                        this@WMPActivity.mDataBind.isShowDialog = true
                    }
                } else if (v.id == R.id.mTv4) {
                    //选择用水量
                    if (null != this@WMPActivity.mSMDeviceDetailDto && this@WMPActivity.mSMDeviceDetailDto!!.isProtected == 1) {
                        this@WMPActivity.mType = 4
                        this@WMPActivity.setDialogWaterData(true)
                        this@WMPActivity.mDataBind.isShowDialog = true
                    }
                } else if (v.id == R.id.mLtAdd) {
                    //低于添加
                    if (null != this@WMPActivity.mSMDeviceDetailDto && this@WMPActivity.mSMDeviceDetailDto!!.isProtected == 1) {
                        this@WMPActivity.mDataBind.mLtAdd.setImageResource(R.mipmap.ic_add_mp_s)
                        this@WMPActivity.mDataBind.mC7.visibility=View.VISIBLE
                        this@WMPActivity.mDataBind.mC8.visibility=View.VISIBLE
                    }
                }else if (v.id == R.id.mTv5) {
                    if (null != this@WMPActivity.mSMDeviceDetailDto && this@WMPActivity.mSMDeviceDetailDto!!.isProtected == 1) {
                        this@WMPActivity.mType = 5
                        this@WMPActivity.setDialogMdData()
                        this@WMPActivity.mDataBind.isShowDialog = true
                    }
                } else if (v.id == R.id.mTv6) {
                    //选择用水量
                    if (null != this@WMPActivity.mSMDeviceDetailDto && this@WMPActivity.mSMDeviceDetailDto!!.isProtected == 1) {
                        this@WMPActivity.mType = 6
                        this@WMPActivity.setDialogWaterData(false)
                        this@WMPActivity.mDataBind.isShowDialog = true
                    }
                }  else if (v.id == R.id.mTv7) {
                    if (null != this@WMPActivity.mSMDeviceDetailDto && this@WMPActivity.mSMDeviceDetailDto!!.isProtected == 1) {
                        this@WMPActivity.mType = 7
                        this@WMPActivity.setDialogMdData()
                        this@WMPActivity.mDataBind.isShowDialog = true
                    }
                } else if (v.id == R.id.mTv8) {
                    //选择用水量
                    if (null != this@WMPActivity.mSMDeviceDetailDto && this@WMPActivity.mSMDeviceDetailDto!!.isProtected == 1) {
                        this@WMPActivity.mType = 8
                        this@WMPActivity.setDialogWaterData(false)
                        this@WMPActivity.mDataBind.isShowDialog = true
                    }
                }
                else if (v.id == this@WMPActivity.mDataBind.llDialog.tvCancel.id || v.id == this@WMPActivity.mDataBind.llDialog.llContent.id) {
                    //※Dialog->Cancel
                    this@WMPActivity.mDataBind.isShowDialog = false
                } else if (v.id == R.id.tvEnsure) {
                    //※Dialog->Ensure
                    this@WMPActivity.mDataBind.isShowDialog = false
                    // Reads the wheels after hiding the dialog; mType still holds the field chosen
                    // when the dialog was opened.
                    this@WMPActivity.setSelectResult()
                }
            }
        }
        // Registers the listener on each view through the base class helper; a view left out here
        // never reaches the dispatch above.
        onClick(
            listener,
            getMDataBind().mAppCompatIvBack,
            getMDataBind().mAppCompatIvRight,
            getMDataBind().mSwitchMp,
            getMDataBind().mGtAdd,
            getMDataBind().mTv1,
            getMDataBind().mTv2,
            getMDataBind().mTv3,
            getMDataBind().mTv4,
            getMDataBind().mLtAdd,
            getMDataBind().mTv5,
            getMDataBind().mTv6,
            getMDataBind().mTv7,
            getMDataBind().mTv8,
            getMDataBind().llDialog.tvCancel,
            getMDataBind().llDialog.tvEnsure,
            getMDataBind().llDialog.llContent
        )
    }

    /**
     * Prepares the dialog for an interval pick: compare wheel on day/month at index 0, unit text
     * and detail list set to days, so the starting state agrees with the compare listener's
     * index-0 branch.
     */
    private fun setDialogMdData(){
        mDataBind.checkShow =true
        mDataBind.llDialog.mUnit.text="日"
        mDataBind.llDialog.mWheelViewCompare.currentItem = 0
        mDataBind.llDialog.mWheelViewCompare.setCyclic(false)
        // cancelFuture stops any scroll still running on the wheel before its adapter is replaced.
        mDataBind.llDialog.mWheelViewCompare.cancelFuture()
        setWheelViewUI(mDataBind.llDialog.mWheelViewCompare)
        mDataBind.llDialog.mWheelViewCompare.adapter = ArrayWheelAdapter(mDmList)
        mDataBind.llDialog.mWheelViewDetail.setCyclic(false)
        mDataBind.llDialog.mWheelViewDetail.cancelFuture()
        setWheelViewUI(mDataBind.llDialog.mWheelViewDetail)
        mDataBind.llDialog.mWheelViewDetail.adapter = ArrayWheelAdapter(mDayList)
    }

    /**
     * Prepares the dialog for a volume pick; checkGt picks the "above" or "at or below" label for
     * the compare wheel, and the detail wheel lists 0 to 100 with unit m³.
     */
    private fun setDialogWaterData(checkGt : Boolean){
        mDataBind.llDialog.mWheelViewCompare.setCyclic(false)
        mDataBind.llDialog.mWheelViewCompare.cancelFuture()
        setWheelViewUI(mDataBind.llDialog.mWheelViewCompare)
        if(checkGt){
            mDataBind.llDialog.mWheelViewCompare.adapter = ArrayWheelAdapter(mGtList)
        }else{
            mDataBind.llDialog.mWheelViewCompare.adapter = ArrayWheelAdapter(mLtList)
        }
        mDataBind.checkShow =true
        mDataBind.llDialog.mUnit.text="m³"
        mDataBind.llDialog.mWheelViewCompare.currentItem = 0
        mDataBind.llDialog.mWheelViewDetail.setCyclic(false)
        mDataBind.llDialog.mWheelViewDetail.cancelFuture()
        setWheelViewUI(mDataBind.llDialog.mWheelViewDetail)
        mDataBind.llDialog.mWheelViewDetail.adapter = ArrayWheelAdapter(mWaterList)
    }

    /**
     * Shared wheel styling: a transparent divider so only the text shows, seven visible rows and
     * 2.5 times line spacing.
     */
    private fun setWheelViewUI(wheelView : WheelView){
        wheelView.setDividerType(WheelView.DividerType.WRAP)
        wheelView.setDividerColor(resources.getColor(R.color.transparent))
        wheelView.setItemsVisibleCount(7)
        wheelView.setLineSpacingMultiplier(2.5f)
    }

    /**
     * Maps the dialog's two wheel positions back to values for the field named by mType. Types 1
     * and 2 write suffix 1, 3 and 4 suffix 2, 5 and 6 suffix 3, 7 and 8 suffix 4, and each write
     * stamps that row's createTime. Example: mType 5, compare 0, detail 6 gives interUnit3 "d" and
     * interVal3 "7".
     */
    private fun setSelectResult(){
        val positionCompare: Int = mDataBind.llDialog.mWheelViewCompare.currentItem
        val positionDetail: Int = mDataBind.llDialog.mWheelViewDetail.currentItem
        if (mType == 1){
            if(positionCompare==0){
                mWaterVo.interUnit1 = "d"
                mWaterVo.interVal1 = mDayList[positionDetail]
            }else{
                mWaterVo.interUnit1 = "m"
                mWaterVo.interVal1 = mMonthList[positionDetail]
            }
            mWaterVo.createTime1 = System.currentTimeMillis()
        }else if(mType == 3){
            if(positionCompare==0){
                mWaterVo.interUnit2 = "d"
                mWaterVo.interVal2 = mDayList[positionDetail]
            }else{
                mWaterVo.interUnit2 = "m"
                mWaterVo.interVal2 = mMonthList[positionDetail]
            }
            mWaterVo.createTime2 = System.currentTimeMillis()
        }else if(mType == 5){
            if(positionCompare==0){
                mWaterVo.interUnit3 = "d"
                mWaterVo.interVal3 = mDayList[positionDetail]
            }else{
                mWaterVo.interUnit3 = "m"
                mWaterVo.interVal3 = mMonthList[positionDetail]
            }
            mWaterVo.createTime3 = System.currentTimeMillis()
        }else if(mType == 7){
            if(positionCompare==0){
                mWaterVo.interUnit4 = "d"
                mWaterVo.interVal4 = mDayList[positionDetail]
            }else{
                mWaterVo.interUnit4 = "m"
                mWaterVo.interVal4 = mMonthList[positionDetail]
            }
            mWaterVo.createTime4 = System.currentTimeMillis()
        }
        else if(mType == 2){
            // The volume index equals its value because mWaterList starts at 0, e.g. index 40
            // gives "40".
            mWaterVo.volumeGt1 = mWaterList[positionDetail]
            mWaterVo.createTime1 = System.currentTimeMillis()
        }  else if(mType == 4){
            mWaterVo.volumeGt2 = mWaterList[positionDetail]
            mWaterVo.createTime2 = System.currentTimeMillis()
        }  else if(mType == 6){
            mWaterVo.volumeLt3 = mWaterList[positionDetail]
            mWaterVo.createTime3 = System.currentTimeMillis()
        }  else if(mType == 8){
            mWaterVo.volumeLt4 = mWaterList[positionDetail]
            mWaterVo.createTime4 = System.currentTimeMillis()
        }
        // Reassigning the binding variable makes the layout show the new values.
        mDataBind.waterVo  =mWaterVo
    }

    /**
     * Validation stops at the first incomplete row and shows one toast; each row needs both a time
     * and a volume, or neither. Rows 2 and 4 are only checked while their extra views are shown.
     */
    private fun submitData(){
        //<editor-fold desc="判断超出时间1">
        if(mWaterVo.time1.isNullOrEmpty()&& !mWaterVo.water1.isNullOrEmpty()){
            ToastUtils.showShort("请选择监测时间")
            return
        }
        else if(mWaterVo.water1.isNullOrEmpty()&& !mWaterVo.time1.isNullOrEmpty()){
            ToastUtils.showShort("请选择用水量")
            return
        }
        //</editor-fold>
        //<editor-fold desc="判断超出时间2">
        if(mDataBind.mC3.visibility==View.VISIBLE){
            if(!mWaterVo.interVal2.isNullOrEmpty() && mWaterVo.volumeGt2.isNullOrEmpty()){
                ToastUtils.showShort("请选择用水量")
                return
            }
            else if(!mWaterVo.volumeGt2.isNullOrEmpty() && mWaterVo.interVal2.isNullOrEmpty()){
                ToastUtils.showShort("请选择监测时间")
                return
            }
        }
        //</editor-fold>
        //<editor-fold desc="判断低于时间3">
        if(mWaterVo.time3.isNullOrEmpty()&& !mWaterVo.water3.isNullOrEmpty()){
            ToastUtils.showShort("请选择监测时间")
            return
        }
        else if(mWaterVo.water3.isNullOrEmpty()&& !mWaterVo.time3.isNullOrEmpty()){
            ToastUtils.showShort("请选择用水量")
            return
        }
        //</editor-fold>
        //<editor-fold desc="判断低于时间4">
        if(mDataBind.mC7.visibility==View.VISIBLE){
            if(!mWaterVo.interVal4.isNullOrEmpty() && mWaterVo.volumeLt4.isNullOrEmpty()){
                ToastUtils.showShort("请选择用水量")
                return
            }
            else if(!mWaterVo.volumeLt4.isNullOrEmpty() && mWaterVo.interVal4.isNullOrEmpty()){
                ToastUtils.showShort("请选择监测时间")
                return
            }
        }
        //</editor-fold>
        val str = mGson.toJson(mWaterVo)
        // Default Gson leaves out null fields, so "{}" means nothing serializable was set, and no
        // request is sent.
        if(str=="{}"){
            ToastUtils.showShort("请选择防护数据")
            return
        }
        // The loading popup is hidden again by the setProtectedValData or setProtectedValFail
        // observer.
        this@WMPActivity.showLoadingPop("")
        this@WMPActivity.mRequstVm.setProtectedVal(
            this@WMPActivity.mSMDeviceDetailDto?.id.orEmpty(),
            str
        )
    }

    // Back
    override fun onBackPressed() {
        // While the dialog is shown, back closes it instead of leaving the screen.
        if(getMDataBind().llDialog.llContent.visibility == View.VISIBLE){
            this@WMPActivity.mDataBind.isShowDialog = false
            return
        }
        super.onBackPressed()
    }

    // ViewModel
    private val mRequstVm : RequestViewModel
        get() = mRequstVmDelegate

    // Layout
    override fun getLayoutId(): Int = R.layout.activity_w_m_p
}
