/*
 * Collects a staff member's epidemic details (nucleic test date and result, vaccine dose count,
 * vaccine date and vaccine maker) into an EmployeeInfoParams, and enables the next button only
 * when the required ones are set. A four-slot flag list records which required fields are filled.
 * Every picker, radio or text change sets a slot and then calls setEnabledStatus. The dose options
 * are fetched through BaseInfoModel and cached in BaseInfoUtils.vaccineTimesList for the popup. On
 * submit, the params are either posted back over the event bus or saved or edited remotely, and on
 * success the host list is refreshed and the activity finished.
 */
package com.belviro.collect_library.staff_info.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.belviro.base_library.listener.CustomPickerResponseListener
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.base_info.adapter.BaseInfoPlatformAdapter
import com.belviro.collect_library.base_info.utils.BaseInfoUtils
import com.belviro.collect_library.base_info.vm.BaseInfoModel
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.EmployeeInfoParams
import com.belviro.collect_library.comm.entity.IncreaseCompleteBean
import com.belviro.collect_library.comm.entity.IncreaseCompleteEvent
import com.belviro.collect_library.databinding.HmCFragmentAddEpidemicBinding
import com.belviro.collect_library.view.BaseCollectFragment
import com.belviro.collect_library.widget.HmCPopupDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddEpidemicFragment : BaseCollectFragment<HmCFragmentAddEpidemicBinding>() {

    private var mBaseInfoPlatformAdapter: BaseInfoPlatformAdapter? = null
    private var mTransactionTypeDl: HmCPopupDialog? = null
    val baseInfoVm: BaseInfoModel by lazy { BaseInfoModel() }
    var mEmployeeInfoParams = EmployeeInfoParams()
    /**
     * Completion flags by index: 0 test date, 1 test result, 2 dose count, 3 vaccine date. The
     * next button is enabled only when all four are true.
     */
    private val enabledStatus = mutableListOf(false, false, false, false)

    //核酸检测结果：0 阴性，1 阳性，-1 请选择
    private var nucleinResult: Int = -1

    companion object {
        @JvmStatic
        fun newInstance() = AddEpidemicFragment().apply { arguments = Bundle().apply {} }
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_fragment_add_epidemic
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.mClick = this
        // Asks the host screen to show its back control while this form is visible.
        EventBusManager.INSTNNCE.post(IncreaseCompleteEvent.isShowBack(true))
        // Seeds the flags from the incoming params, so an existing record that is already complete
        // starts with the button enabled.
        arguments?.let { arg ->
            mEmployeeInfoParams = arg.getSerializable("InfoParams") as EmployeeInfoParams
            enabledStatus[0] = !mEmployeeInfoParams.nucleinDate.isNullOrEmpty()
            enabledStatus[1] = mEmployeeInfoParams.nucleinResult != -1
            enabledStatus[2] = !mEmployeeInfoParams.vaccineTimesShow.isNullOrEmpty()
            // With zero doses no vaccine date is needed, so slot 3 counts as filled. For example,
            // vaccineTimes 0 with an empty vaccineDate gives true.
            enabledStatus[3] = mEmployeeInfoParams.vaccineTimes == 0 ||
                    !mEmployeeInfoParams.vaccineDate.isNullOrEmpty()
            setEnabledStatus()
        }

        // Restores the radio selection from the params; -1 or any other value leaves both buttons
        // unchecked.
        when (mEmployeeInfoParams.nucleinResult) {
            0 -> {
                mDataBind.negative.isChecked = true
            }

            1 -> {
                mDataBind.positive.isChecked = true
            }
        }

        mDataBind.employeeInfoParams = mEmployeeInfoParams
        // The maker field has no flag of its own; typing in it only re-runs the button check and
        // shows or hides its clear icon.
        setDeleteIvStatus(mDataBind.vaccineFactory, mDataBind.mIvFactoryClear)

        // Any check marks slot 1 filled. The params then receive 0 or 1, or the previous
        // nucleinResult if the id matches neither button.
        mDataBind.mRadioGroup.setOnCheckedChangeListener { _, i ->
            enabledStatus[1] = true
            setEnabledStatus()
            if (i == R.id.negative) {
                nucleinResult = 0
            } else if (i == R.id.positive) {
                nucleinResult = 1
            }
            mEmployeeInfoParams.nucleinResult = nucleinResult
        }

        getProfessionList()
        initPop()
    }

    private fun initPop() {
        mBaseInfoPlatformAdapter = BaseInfoPlatformAdapter()
        mTransactionTypeDl = HmCPopupDialog(mActivity, mBaseInfoPlatformAdapter)
        mBaseInfoPlatformAdapter?.setOnItemClickListener { _, _, position ->
            if (HmCRxViewUtil.isFastDoubleClick(position, 500L))
                return@setOnItemClickListener
            mBaseInfoPlatformAdapter?.data?.get(position)?.let {
                mEmployeeInfoParams.vaccineTimesShow = "${it.name}"
                mEmployeeInfoParams.vaccineTimes = it.code!!
                enabledStatus[2] = true
                // Picking 0 doses clears any vaccine date and marks slot 3 filled. Any other count
                // makes slot 3 depend on whether a date already exists.
                if (mEmployeeInfoParams.vaccineTimes == 0) {
                    enabledStatus[3] = true
                    mEmployeeInfoParams.vaccineDate = ""
                } else {
                    enabledStatus[3] = !mEmployeeInfoParams.vaccineDate.isNullOrEmpty()
                }
                setEnabledStatus()
            }
            // Stores the chosen position on the adapter and closes the popup after the params are
            // updated.
            mBaseInfoPlatformAdapter?.selectPostion = position
            if (mTransactionTypeDl != null) {
                mTransactionTypeDl?.dismiss()
            }
        }
    }

    private fun getProfessionList() {
        // Requests the dose list only when the shared cache is empty; the result is stored by the
        // observer set up in lazyInit.
        if (BaseInfoUtils.vaccineTimesList.size == 0) {
            baseInfoVm.vaccinateTimesList()
        }
    }

    override fun lazyInit() {
        super.lazyInit()

        // A successful fetch replaces the shared cache. Errors are ignored, so the next tap on the
        // dose field simply requests the list again.
        baseInfoVm.vaccinateTimesSuccess.observe(this) {
            BaseInfoUtils.vaccineTimesList = it
        }
        baseInfoVm.vaccinateTimesErrorData.observe(this) {}

        // Save and edit share the same ending: success refreshes and closes the screen, while
        // failure only hides the loading popup.
        baseInfoVm.employeeInfoSuccess.observe(this){ saveInfoSuccess() }
        baseInfoVm.employeeInfoErrorData.observe(this){ hideLoadingPop() }
        baseInfoVm.editEmployeeInfoSuccess.observe(this){ saveInfoSuccess() }
        baseInfoVm.editEmployeeInfoErrorData.observe(this){ hideLoadingPop() }
    }

    private fun saveInfoSuccess() {
        hideLoadingPop()
        // The refresh event goes out before the activity finishes, so the home list updates for
        // the returning screen.
        EventBusManager.INSTNNCE.post(IncreaseCompleteEvent.refreshHomeList())
        mActivity.finish()
    }

    override fun onClick(view: View) {
        // Repeated clicks on the same view are dropped before any branch runs.
        if (doubleClick(view.id)) {
            return
        }
        when (view.id) {
            mDataBind.mValid.id -> {
                hideSoftInputView()
                // The picker's result becomes the test date and fills slot 0.
                showTimeCustomPicker(object : CustomPickerResponseListener() {
                    override fun onSuccess(result: String?) {
                        enabledStatus[0] = true
                        mEmployeeInfoParams.nucleinDate = "$result"
                        setEnabledStatus()
                    }
                }, false)
            }

            mDataBind.mIvFactoryClear.id -> {
                emptyTv(mDataBind.vaccineFactory)
            }

            mDataBind.mVaccineDate.id -> {
                hideSoftInputView()
                showTimeCustomPicker(object : CustomPickerResponseListener() {
                    override fun onSuccess(result: String?) {
                        enabledStatus[3] = true
                        mEmployeeInfoParams.vaccineDate = "$result"
                        setEnabledStatus()
                    }
                }, false)
            }

            // When the cache is empty, this tap only requests the list; the popup opens on a later
            // tap after the data has arrived.
            mDataBind.mVaccine.id -> {
                if (BaseInfoUtils.vaccineTimesList.size == 0) {
                    baseInfoVm.vaccinateTimesList()
                } else {
                    BaseInfoUtils.getInstance()?.showDialog(
                        mTransactionTypeDl,
                        mBaseInfoPlatformAdapter,
                        BaseInfoUtils.vaccineTimesList,
                        mActivity
                    )
                }
            }


            mDataBind.nextTv.id -> {
                // The roles "collect" and "store_monitor" hand the params back through
                // ManagePersonnelInfoUpdateList without a server call. Other roles show loading
                // and then call edit or save, depending on isEdit.
                if (CollectSdk.mRole == "collect" || CollectSdk.mRole == "store_monitor") {
                    EventBusManager.INSTNNCE.post(EventMsg.ManagePersonnelInfoUpdateList(
                            mEmployeeInfoParams))
                    mActivity.finish()
                }else {
                    showLoadingPop("")
                    if (mEmployeeInfoParams.isEdit) {
                        baseInfoVm.editEmployeeInfo(mEmployeeInfoParams)
                    } else {
                        baseInfoVm.saveEmployeeInfo(mEmployeeInfoParams)
                    }
                }
            }
        }
    }

    private fun setDeleteIvStatus(et: EditText, ivclear: ImageView) {
        HmCRxViewUtil.textChange(et, object : StringResponseListener() {
            override fun onSuccess(result: String?) {
                super.onSuccess(result)
                setEnabledStatus()
                result?.let {
                    // Runs only for a non-null result; a null result leaves the icon visibility
                    // unchanged.
                    if (it == "") { //文本清空时隐藏清除按钮
                        ivclear.visibility = View.INVISIBLE
                    } else {
                        ivclear.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    private fun emptyTv(editText: EditText) {
        editText.setText("")
    }

    /**
     * The button is set enabled on each pass and turned off at the first false slot. For example,
     * [true, false, true, true] disables it at index 1 and stops.
     */
    private fun setEnabledStatus() {
        for (index in 0 until enabledStatus.size) {
                mDataBind.nextTv.isEnabled = true
                if (!enabledStatus[index]) {
                    mDataBind.nextTv.isEnabled = false
                    break
                }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun backSaveData(backSaveData: IncreaseCompleteEvent.backSaveData) {
        if (CollectSdk.mCollectType == "otherStores") {
            if (BaseInfoUtils.increaseTable == 1)
                EventBusManager.INSTNNCE.post(IncreaseCompleteEvent.other(0))
        } else {
            if (BaseInfoUtils.increaseTable == 3) {
                EventBusManager.INSTNNCE.post(
                    IncreaseCompleteEvent.addIncrease(IncreaseCompleteBean("防疫信息", false), 3)
                )
                BaseInfoUtils.increaseTable = 2
            }
        }
    }

    /**
     * Registers the fragment on the event bus so that backSaveData receives events.
     */
    override fun useEventbus() = true
}
