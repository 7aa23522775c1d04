/*
 * Collects a staff member's occupation details (a profession picked from a platform code list, a
 * qualification certificate, a registration certificate and other images, with validity dates) as
 * one step of a multi-step form. The shared EmployeeInfoParams object arrives under the
 * "InfoParams" bundle key, is changed in place by picker, dialog and image-upload callbacks, and
 * is handed on to the next destination. Three flags in enabledStatus decide whether the next
 * button is enabled, and each callback that changes required data updates the flags and then calls
 * setEnabledStatus. The profession list is cached in the static BaseInfoUtils.mAddIncrense, so it
 * is fetched only while that cache is empty. Image-picker results come back through
 * onActivityResult and are routed to one of three image managers by the static
 * HmCImageShowManager.adapterPos.
 */
package com.belviro.collect_library.staff_info.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.listener.CustomPickerResponseListener
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.base_info.adapter.BaseInfoPlatformAdapter
import com.belviro.collect_library.base_info.entity.PlatformCodeBean
import com.belviro.collect_library.base_info.utils.BaseInfoUtils
import com.belviro.collect_library.base_info.vm.BaseInfoModel
import com.belviro.collect_library.comm.entity.EmployeeInfoParams
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.comm.entity.IncreaseCompleteBean
import com.belviro.collect_library.comm.entity.IncreaseCompleteEvent
import com.belviro.collect_library.databinding.HmCFragmentAddOccupationBinding
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.view.BaseCollectFragment
import com.belviro.collect_library.widget.HmCPopupDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 职业信息
 */
class AddOccupationFragment : BaseCollectFragment<HmCFragmentAddOccupationBinding>() {
    /**
     * Built on first access. lazyInit observes its profession results, and getProfessionList and
     * the mHealthTv click start its requests.
     */
    val baseInfoVm: BaseInfoModel by lazy {
        BaseInfoModel()

    }
    /**
     * Flag 0 is profession chosen, flag 1 is registration image satisfied, flag 2 is registration
     * validity satisfied. Flags 1 and 2 start true because they are only required for profession
     * code 3.
     */
    private val enabledStatus = mutableListOf(false, true, true)

    private var mBaseInfoPlatformAdapter: BaseInfoPlatformAdapter? = null
    private var mTransactionTypeDl: HmCPopupDialog? = null //弹出框

    /**
     * Starts empty and is replaced by the bundle's copy in initView. It is the one object written
     * to by every callback here and passed on when the user moves to the next step.
     */
    var mEmployeeInfoParams: EmployeeInfoParams = EmployeeInfoParams()

    override fun getLayoutId(): Int {
        return R.layout.hm_c_fragment_add_occupation
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.mClick = this
        EventBusManager.INSTNNCE.post(IncreaseCompleteEvent.isShowBack(true))

        arguments?.let {
            // Flag 0 is met when a profession display name is already present, for example when
            // the params come back filled from a later step.
            mEmployeeInfoParams = it.getSerializable("InfoParams") as EmployeeInfoParams
            enabledStatus[0] = !mEmployeeInfoParams.professionNameShow.isNullOrEmpty()
            setEnabledStatus()
        }
        mDataBind.employeeInfoParams = mEmployeeInfoParams
        val qualificationsCertificateValidity = mEmployeeInfoParams.qualificationsCertificateValidity
        qualificationsCertificateValidity?.let {
            mDataBind.mQualificationsValid.setText(it)
        }
        initPic()
        // Runs again because the call inside the arguments block is skipped when there are no
        // arguments.
        setEnabledStatus()
        getProfessionList()
        mDataBind.isUploading = false
        mDataBind.rowCount = 3

    }

    override fun lazyInit() {
        super.lazyInit()
        with(baseInfoVm){
            // The list is stored in a static cache rather than on this fragment, so
            // getProfessionList and the mHealthTv click skip the request while the list is
            // non-empty.
            professionSuccess.observe(this@AddOccupationFragment, Observer<List<PlatformCodeBean>> {
                BaseInfoUtils.mAddIncrense = it
            })
            // Errors are not shown here
            professionErrorData.observe(this@AddOccupationFragment, Observer<ApiException> {
            })
        }
    }
    override fun onClick(view: View) {
        if (doubleClick(view.id)) {
            return
        }
        when (view.id) {
            // Passes the same params object to the next destination and sets increaseTable to 3,
            // which backSaveData reads later.
            mDataBind.nextTv.id -> {
                val bundle = Bundle()
                bundle.putSerializable("InfoParams", mEmployeeInfoParams)
                Navigation.findNavController(view).navigate(R.id.hm_cAddepidemicfragment, bundle)
                EventBusManager.INSTNNCE.post(
                    IncreaseCompleteEvent.addIncrease(
                        IncreaseCompleteBean("防疫信息", true),
                        3
                    )
                )
                BaseInfoUtils.increaseTable = 3
            }
            mDataBind.mQualificationsValid.id -> {
                // A validity date can only be chosen once an image exists. Deleting the
                // qualification image clears the stored validity again.
                if (mEmployeeInfoParams.qualificationsImageList.isEmpty()) {
                    ToastUtils.showShort("先上传资格证书")
                    return
                }
                hideSoftInputView()
                showTimeCustomPicker(
                    object : CustomPickerResponseListener() {
                        override fun onSuccess(result: String?) {
                            mEmployeeInfoParams.qualificationsCertificateValidity = result.toString()
                            mDataBind.mQualificationsValid.setText(result.toString())
                        }

                    }, false
                )

            }
            mDataBind.mRegistrationValid.id -> {
                if (mEmployeeInfoParams.registrationImageList.isEmpty()) {
                    ToastUtils.showShort("先上传注册证书")
                    return
                }
                hideSoftInputView()
                showTimeCustomPicker(
                    object : CustomPickerResponseListener() {
                        override fun onSuccess(result: String?) {
                            // Picking a registration validity is the only place that sets flag 2
                            // to true while profession code 3 is selected.
                            enabledStatus[2] = true
                            mEmployeeInfoParams.registrationCertificateValidity = result.toString()
                            setEnabledStatus()
                        }

                    }, false
                )
            }
            mDataBind.mHealthTv.id -> {
                // An empty cache starts a request instead of opening the dialog, so the user has
                // to tap again after the data arrives.
                if (BaseInfoUtils.mAddIncrense.size == 0) {
                    baseInfoVm.getPlatformCode()
                } else {
                    BaseInfoUtils.getInstance()?.showDialog(
                        mTransactionTypeDl,
                        mBaseInfoPlatformAdapter, BaseInfoUtils.mAddIncrense, mActivity as Activity
                    )

                }
            }
        }
    }

    private fun getProfessionList() {
        // The request is sent only on an empty cache. A parentId of 6 selects argument 1, and
        // every other parentId selects 0.
        if (BaseInfoUtils.mAddIncrense.size == 0) {
            if (mEmployeeInfoParams.parentId == 6) {
                baseInfoVm.professionList(1)
            } else {
                baseInfoVm.professionList(0)
            }
        }
    }

    private fun initPic() {
        //初始化图片
        val fragment: Fragment = this@AddOccupationFragment

        //机构资质证书
        mQualificationsManager = HmCImageShowManager.Builder(mActivity as Activity)
            .setFragment(fragment)
            .setRecyclerView(mDataBind.mQualificationsRv).setRowCount(3)
            .setMaxItem(1).setOnceByOne(false)
            .setCrop(false).setAdapterPos(1).setSource(5)
            .setOperation(CollectSdk.mOperation)
            .build()
        // Each adapter is fetched once and captured by its listener. After an upload or delete,
        // getAllImageVo replaces the stored list with a snapshot of what the adapter holds.
        val qualificationsAdapter = mQualificationsManager.getAd5ImageAdapter()

        mQualificationsManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo?) {
                mEmployeeInfoParams.qualificationsImageList = qualificationsAdapter!!.getAllImageVo()
            }

            override fun onDeleteClick() {
                mEmployeeInfoParams.qualificationsImageList = qualificationsAdapter!!.getAllImageVo()
                // The validity is cleared on every delete, but no flag changes, so the next button
                // keeps its state.
                mEmployeeInfoParams.qualificationsCertificateValidity = ""
            }

            override fun onItemAddClick(view: View?) {
                // Marks an upload in progress. It is reset to false only at start and when the
                // profession code is not 3.
                mDataBind.isUploading = true
            }
        })
        //注册证书
        mRegistrationManager = HmCImageShowManager.Builder(mActivity as Activity)
            .setFragment(fragment)
            .setRecyclerView(mDataBind.mRegistrationRv).setRowCount(3)
            .setMaxItem(1).setOnceByOne(false)
            .setCrop(false).setAdapterPos(2).setSource(5)
            .setOperation(CollectSdk.mOperation)
            .build()
        val registrationAdapter = mRegistrationManager.getAd5ImageAdapter()
        mRegistrationManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo?) {
                mEmployeeInfoParams.registrationImageList = registrationAdapter!!.getAllImageVo()
                // Any successful registration upload meets flag 1. The onDeleteClick below only
                // clears it when the list becomes empty.
                enabledStatus[1] = true
                setEnabledStatus()
            }

            override fun onDeleteClick() {
                val allImageVo =
                    registrationAdapter!!.getAllImageVo()
                mEmployeeInfoParams.registrationImageList = allImageVo
                mEmployeeInfoParams.registrationCertificateValidity = ""
                // The registration flag is cleared only when no image remains. The validity is
                // always cleared, and flag 2 is unmet again when registration is required.
                enabledStatus[2] = mEmployeeInfoParams.professionName != 3
                if (allImageVo.size == 0) {
                    enabledStatus[1] = false
                }
                setEnabledStatus()
            }

            override fun onItemAddClick(view: View?) {
                mDataBind.isUploading = true
            }
        })
        //其他
        mOtherManager = HmCImageShowManager.Builder(mActivity as Activity)
            .setFragment(fragment)
            .setRecyclerView(mDataBind.mOtherRecyclerView).setRowCount(3)
            .setMaxItem(3).setOnceByOne(false)
            .setCrop(false).setAdapterPos(3).setSource(5)
            .setOperation(CollectSdk.mOperation)
            .build()
        val otherAdapter = mOtherManager.getAd5ImageAdapter()

        mOtherManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo?) {
                // Other images are optional. setEnabledStatus is called here, but no flag changes,
                // so the button state stays the same.
                mEmployeeInfoParams.otherImageList = otherAdapter!!.getAllImageVo()
                setEnabledStatus()
            }

            override fun onDeleteClick() {
                mEmployeeInfoParams.otherImageList = otherAdapter!!.getAllImageVo()
                setEnabledStatus()
            }

            override fun onItemAddClick(view: View?) {
                mDataBind.isUploading = true
            }
        })

        //初始化弹窗   (职业)
        mBaseInfoPlatformAdapter = BaseInfoPlatformAdapter()
        mTransactionTypeDl = HmCPopupDialog(mActivity as Context, mBaseInfoPlatformAdapter!!)
        mBaseInfoPlatformAdapter!!.setOnItemClickListener(OnItemClickListener { baseQuickAdapter, view, i ->
            if (HmCRxViewUtil.isFastDoubleClick(i, 500)) {
                return@OnItemClickListener
            }
            mBaseInfoPlatformAdapter?.let {
                val bean = it.data[i]
                if (bean != null) {
                    // The selected code is written to professionName, and the binding is
                    // reassigned so the view shows the new choice.
                    mEmployeeInfoParams.professionName = bean.code!!
                    mDataBind.employeeInfoParams = mEmployeeInfoParams//设置职位
                    enabledStatus[0] = true
                    // For any profession code other than 3, the registration number, validity,
                    // images and adapter contents are reset to empty.
                    if (mEmployeeInfoParams.professionName != 3) {
                        mDataBind.isUploading = false
                        mEmployeeInfoParams.registrationCertificate = ""
                        mEmployeeInfoParams.registrationCertificateValidity = ""
                        mEmployeeInfoParams.registrationImageList = ArrayList<HmCAdImageVo>()
                        mRegistrationManager.getAd5ImageAdapter()
                            .setNewData(mEmployeeInfoParams.registrationImageList)
                    }
                    // For example, choosing code 3 gives flags [true, false, false], which
                    // disables next until a registration image is uploaded and a validity is
                    // picked. Choosing any other code gives [true, true, true], which enables it.
                    enabledStatus[1] = mEmployeeInfoParams.professionName != 3
                    enabledStatus[2] = mEmployeeInfoParams.professionName != 3
                    setEnabledStatus()
                }
            }
            // The selected row index is recorded on the adapter and the dialog is closed, even
            // when the row's bean is null.
            mBaseInfoPlatformAdapter?.selectPostion = i
            if (mTransactionTypeDl != null) {
                mTransactionTypeDl?.dismiss()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result intent is ignored, for example when the picker is cancelled.
        data?:return
        // The values 1, 2 and 3 match the setAdapterPos values given to the qualification,
        // registration and other managers. Any other value drops the result.
        when (HmCImageShowManager.adapterPos) {
            1 -> mQualificationsManager.onActivityResult(
                requestCode,
                resultCode,
                data
            )
            2 -> mRegistrationManager.onActivityResult(
                requestCode,
                resultCode,
                data
            )
            3 -> mOtherManager.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }
    }

    /**
     * Next is enabled only when every flag is true. Each pass sets it enabled, then the first
     * false flag disables it and stops the loop. For example, [true, false, true] ends disabled at
     * index 1, and [true, true, true] ends enabled.
     */
    private fun setEnabledStatus() {
        for (isCheck in enabledStatus) {
            mDataBind.nextTv.isEnabled = true
            if (!isCheck) {
                mDataBind.nextTv.isEnabled = false
                break
            }
        }
    }

    /**
     * Handles the back-save event only when increaseTable is 2. It posts an addIncrease event for
     * step 2 with a false bean and moves increaseTable back to 1. Any other value does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun backSaveData(event: IncreaseCompleteEvent.backSaveData) {
        when (BaseInfoUtils.increaseTable) {
            2 -> {
                EventBusManager.INSTNNCE.post(
                    IncreaseCompleteEvent.addIncrease(
                        IncreaseCompleteBean("职业信息", false),2
                    )
                )
                BaseInfoUtils.increaseTable = 1
            }
        }
    }

    override fun useEventbus(): Boolean {
        return true
    }

    //机构资质证书

    private lateinit var mQualificationsManager: HmCImageShowManager

    //注册证书
    private lateinit var mRegistrationManager: HmCImageShowManager

    //其他
    private lateinit var mOtherManager: HmCImageShowManager

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance() = AddOccupationFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

}
