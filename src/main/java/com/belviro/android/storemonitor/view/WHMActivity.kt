/*
 * Shows one device's electric-meter protection thresholds and lets the user turn protection on or
 * off and pick new voltage and current limits. The device DTO arrives in the intent. It is then
 * fetched again by id through RequestViewModel, and its protectedVal JSON is parsed into
 * mElectricVo, which the layout binding displays. Taps on the four threshold rows open a shared
 * two-wheel picker dialog. mType records which row opened the dialog, so the confirm handler knows
 * which field to write. Submitting serializes mElectricVo back to JSON, and the screen closes once
 * the save succeeds.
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
import com.contrarywind.view.WheelView
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityWHMBinding
import com.google.gson.Gson
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.storemonitor.bean.ElectricVo
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity

class WHMActivity : BaseDataBindActivity<ActivityWHMBinding>() {

    companion object {
        private const val KEY_PARAM = "param"

        /**
         * Passes the DTO as a Serializable extra, which initView reads back under the same key.
         */
        fun start(context: Context, param: SMDeviceDetailDto) {
            val intent = Intent(context, WHMActivity::class.java)
            intent.putExtra(KEY_PARAM, param)
            context.startActivity(intent)
        }
    }

    /**
     * Replaced by the fetched DTO on success, and its isProtected flag is what enables or disables
     * editing everywhere on this screen.
     */
    private var mSMDeviceDetailDto: SMDeviceDetailDto? = null
    /**
     * 0 means no row chosen yet; 1 to 4 are voltage-high, voltage-low, current-high and
     * current-low, matching the branches in setSelectResult.
     */
    private var mType = 0
    /**
     * Each compare list has a single entry, so the compare wheel only labels the direction and is
     * always left at index 0.
     */
    private val mGtList = listOf("高于")
    private val mLtList = listOf("低于")
    /**
     * Filled in initData so that index i holds "iV", which makes the wheel index equal to the
     * value in volts.
     */
    private val mUList = mutableListOf<String>()
    private val mIList = mutableListOf<String>()
    private var mElectricVo = ElectricVo()//防护数据（电表）
    private val mGson = Gson()

    private val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_w_h_m
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This is null when the extra is missing, in which case the fetch below is made with an
        // empty id.
        mSMDeviceDetailDto =
            intent.getSerializableExtra(KEY_PARAM) as SMDeviceDetailDto?

        mDataBind.electricVo = mElectricVo
        mDataBind.isShowDialog = false
        initClick()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The range is inclusive, giving 71 entries from "0A" to "70A".
        for (j in 0..70) {
            mIList.add(j.toString() + "A")
        }

        // This gives 265 entries from "0V" to "264V", so index 264 is the last item.
        for (j in 0..264) {
            mUList.add(j.toString() + "V")
        }

        showLoadingPop("")
        mRequstVm.getDeviceById(mSMDeviceDetailDto?.id ?: "")

        mRequstVm.getDeviceSuccess.observe(this, Observer {
            hideLoadingPop()
            mSMDeviceDetailDto = it
            // Without a stored JSON value, the empty ElectricVo created at construction is kept.
            if (it?.protectedVal != null) {
                mElectricVo = mGson.fromJson(it.protectedVal, ElectricVo::class.java)
            }
            // The binding is reassigned because fromJson produced a new object that the layout
            // does not yet reference.
            mDataBind.electricVo = mElectricVo

            setSwitchMp()
        })

        mRequstVm.getDeviceError.observe(this, Observer {
            hideLoadingPop()
            finish()
        })

        // 设置单个设备防护数据
        mRequstVm.setProtectedValData.observe(this, Observer {
            // A successful save closes the screen, while a failure only hides the loader so the
            // user can retry.
            hideLoadingPop()
            finish()
        })

        mRequstVm.setProtectedValFail.observe(this, Observer {
            hideLoadingPop()
        })

        // 修改单个设备防护开关
        mRequstVm.updateIsProtectedSuccess.observe(this, Observer {
            hideLoadingPop()
            // The request sent the opposite of the current flag, so on success the local copy is
            // flipped to match without refetching.
            if (mSMDeviceDetailDto != null && mSMDeviceDetailDto?.isProtected == 1) {
                mSMDeviceDetailDto?.isProtected = 0
            } else {
                mSMDeviceDetailDto?.isProtected = 1
            }
            setSwitchMp()
        })

        mRequstVm.updateIsProtectedError.observe(this, Observer {
            hideLoadingPop()
        })
    }

    private fun setSwitchMp() {
        // Dimming the submit button and the four rows to half alpha when protection is off matches
        // the click guards, which ignore those views in that state.
        if (mSMDeviceDetailDto != null && mSMDeviceDetailDto?.isProtected == 1) {
            mDataBind.mSwitchMp.setImageResource(R.mipmap.ic_open_mp)
            setViewAlpha(
                false,
                mDataBind.mAppCompatIvRight,
                mDataBind.mC1,
                mDataBind.mC2,
                mDataBind.mC3,
                mDataBind.mC4
            )
        } else {
            mDataBind.mSwitchMp.setImageResource(R.mipmap.ic_close_mp)
            setViewAlpha(
                true,
                mDataBind.mAppCompatIvRight,
                mDataBind.mC1,
                mDataBind.mC2,
                mDataBind.mC3,
                mDataBind.mC4
            )
        }
    }

    // 设置view透明度
    private fun setViewAlpha(checkAlpha: Boolean, vararg view: View) {
        for (v in view) {
            if (checkAlpha) {
                v.alpha = 0.5f
            } else {
                v.alpha = 1f
            }
        }
    }

    private fun initClick() {
        onClick(object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v.id) {
                    R.id.mAppCompatIvBack -> finish()

                    R.id.mAppCompatIvRight -> {
                        // Editing and submitting are ignored unless the device is known and
                        // protection is on.
                        if (mSMDeviceDetailDto == null || mSMDeviceDetailDto?.isProtected != 1) return
                        submitData()
                    }

                    // 电压过高
                    R.id.mTv1 -> {
                        if (mSMDeviceDetailDto == null || mSMDeviceDetailDto?.isProtected != 1) return
                        // The type is set before the dialog opens so that the later confirm tap
                        // writes to the correct field.
                        mType = 1
                        setGtData(true)
                        mDataBind.isShowDialog = true
                    }

                    // 电压过低
                    R.id.mTv2 -> {
                        if (mSMDeviceDetailDto == null || mSMDeviceDetailDto?.isProtected != 1) return
                        mType = 2
                        setLtData(true)
                        mDataBind.isShowDialog = true
                    }

                    // 电流过高
                    R.id.mTv3 -> {
                        if (mSMDeviceDetailDto == null || mSMDeviceDetailDto?.isProtected != 1) return
                        mType = 3
                        setGtData(false)
                        mDataBind.isShowDialog = true
                    }

                    // 电流过低
                    R.id.mTv4 -> {
                        if (mSMDeviceDetailDto == null || mSMDeviceDetailDto?.isProtected != 1) return
                        mType = 4
                        setLtData(false)
                        mDataBind.isShowDialog = true
                    }

                    // Tapping cancel or the dialog's content area closes the dialog without
                    // applying the wheel selection.
                    mDataBind.llDialog.tvCancel.id, mDataBind.llDialog.llContent.id -> mDataBind.isShowDialog = false

                    R.id.tvEnsure -> {
                        // The dialog is hidden first, and the current wheel index is then applied
                        // to mElectricVo.
                        mDataBind.isShowDialog = false
                        setSelectResult()
                    }

                    R.id.mSwitchMp -> {
                        showLoadingPop("")
                        // The opposite of the current isProtected value is sent, so a null DTO
                        // counts as off and requests 1.
                        mRequstVm.updateIsProtected(
                            mSMDeviceDetailDto?.id ?: "",
                            if (mSMDeviceDetailDto != null && mSMDeviceDetailDto?.isProtected == 1) 0 else 1
                        )
                    }
                }
            }
        }, mDataBind.mAppCompatIvBack,
            mDataBind.mAppCompatIvRight,
            mDataBind.mTv1,
            mDataBind.mTv2,
            mDataBind.mTv3,
            mDataBind.mTv4,
            mDataBind.llDialog.tvCancel,
            mDataBind.llDialog.tvEnsure,
            mDataBind.llDialog.llContent,
            mDataBind.mSwitchMp
        )
    }

    // 电压或电流过高对应的picker
    private fun setGtData(checkU: Boolean) {
        // The compare wheel is reset each time because its adapter is swapped between the high and
        // low lists.
        mDataBind.llDialog.mWheelViewCompare.currentItem = 0
        mDataBind.llDialog.mWheelViewCompare.setCyclic(false)
        mDataBind.llDialog.mWheelViewCompare.cancelFuture()
        setWheelViewUI(mDataBind.llDialog.mWheelViewCompare)
        mDataBind.llDialog.mWheelViewCompare.setAdapter(ArrayWheelAdapter(mGtList))

        mDataBind.llDialog.mWheelViewDetail.setCyclic(false)
        mDataBind.llDialog.mWheelViewDetail.cancelFuture()
        setWheelViewUI(mDataBind.llDialog.mWheelViewDetail)
        if (checkU) {  // 检查是否是电压
            mDataBind.llDialog.mWheelViewDetail.setAdapter(ArrayWheelAdapter(mUList))
            // When no value is stored, the wheel starts at index 264, which reads "264V".
            if (mElectricVo.value1.isNullOrEmpty()) {
                mDataBind.llDialog.mWheelViewDetail.currentItem = 264
            }
        } else {
            if (mElectricVo.value3.isNullOrEmpty()) {
                // When no value is stored, the wheel starts at index 60, which reads "60A".
                mDataBind.llDialog.mWheelViewDetail.currentItem = 60
            }
            mDataBind.llDialog.mWheelViewDetail.setAdapter(ArrayWheelAdapter(mIList))
        }
    }

    // 电压或电流过低对应的picker
    private fun setLtData(checkU: Boolean) {
        mDataBind.llDialog.mWheelViewCompare.currentItem = 0
        mDataBind.llDialog.mWheelViewCompare.setCyclic(false)
        mDataBind.llDialog.mWheelViewCompare.cancelFuture()
        setWheelViewUI(mDataBind.llDialog.mWheelViewCompare)
        mDataBind.llDialog.mWheelViewCompare.setAdapter(ArrayWheelAdapter(mLtList))

        mDataBind.llDialog.mWheelViewDetail.setCyclic(false)
        mDataBind.llDialog.mWheelViewDetail.cancelFuture()
        setWheelViewUI(mDataBind.llDialog.mWheelViewDetail)
        if (checkU) {
            mDataBind.llDialog.mWheelViewDetail.setAdapter(ArrayWheelAdapter(mUList))
            mDataBind.llDialog.mWheelViewDetail.setAdapter(ArrayWheelAdapter(mUList))
            if (mElectricVo.value2.isNullOrEmpty()) {
                // When no value is stored, the wheel starts at index 110, which reads "110V".
                mDataBind.llDialog.mWheelViewDetail.currentItem = 110
            }
        } else {
            mDataBind.llDialog.mWheelViewDetail.setAdapter(ArrayWheelAdapter(mIList))
            if (mElectricVo.value4.isNullOrEmpty()) {
                // When no value is stored, the wheel starts at index 1, which reads "1A".
                mDataBind.llDialog.mWheelViewDetail.currentItem = 1
            }
        }
    }

    // 设置PickerView选择的结果
    private fun setSelectResult() {
        // This index points into mUList or mIList, depending on which list setGtData or setLtData
        // last attached.
        val item = mDataBind.llDialog.mWheelViewDetail.currentItem
        when (mType) {
            // 电压过高
            1 -> {
                // The unit suffix is stripped, so index 220 gives "220V" and the stored value is
                // "220".
                mElectricVo.watthourUGt = mUList[item].substring(0, mUList[item].length - 1)
            }

            // 电压过低
            2 -> {
                mElectricVo.watthourULt = mUList[item].substring(0, mUList[item].length - 1)
            }

            // 电流过高
            3 -> {
                // The same stripping applies to current, so index 60 gives "60A" and the stored
                // value is "60".
                mElectricVo.watthourIGt = mIList[item].substring(0, mIList[item].length - 1)
            }

            // 电流过低
            4 -> {
                mElectricVo.watthourILt = mIList[item].substring(0, mIList[item].length - 1)
            }
        }
        // The binding is reassigned so the layout shows the changed field.
        mDataBind.electricVo = mElectricVo
    }

    // 提交防护数据设置
    private fun submitData() {
        val data = mGson.toJson(mElectricVo)
        // Gson skips null fields by default, so "{}" means no threshold has been set and nothing
        // is sent.
        if (data == "{}") {
            ToastUtils.showShort("请选择防护数据")
            return
        }

        showLoadingPop("")
        mRequstVm.setProtectedVal(
            mSMDeviceDetailDto?.id ?: "",
            data
        )
    }

    // 对PickView进行UI设置
    private fun setWheelViewUI(wheelView: WheelView) {
        // 去除边界线
        wheelView.setDividerType(WheelView.DividerType.WRAP)
        // Making the divider transparent hides the selection lines around the centre item.
        wheelView.setDividerColor(resources.getColor(R.color.transparent))
        // 设置显示项目个数
        wheelView.setItemsVisibleCount(7)
        // 设置行间距
        wheelView.setLineSpacingMultiplier(2.5f)
    }

    override fun onBackPressed() {
        // When the picker dialog is showing, back closes only the dialog and keeps the activity
        // open.
        if (mDataBind.llDialog.llContent.visibility == View.VISIBLE) {
            mDataBind.isShowDialog = false
            return
        }
        super.onBackPressed()
    }

}
