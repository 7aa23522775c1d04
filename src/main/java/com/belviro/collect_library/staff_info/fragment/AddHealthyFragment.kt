/*
 * Collects a staff member's health certificate details in one step of a multi-step entry flow: a
 * certificate number, one certificate photo and a validity date. These values are stored in an
 * EmployeeInfoParams object that is carried between steps in a Bundle under "InfoParams". Text
 * edits, image upload and delete callbacks and the date picker each set one of three flags and
 * then call setEnabledStatus, which enables the next button only when all three flags are true.
 * Pressing next sends the params to the occupation destination and posts an event that marks step
 * 2 as active.
 */
package com.belviro.collect_library.staff_info.fragment

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.navigation.Navigation
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.listener.CustomPickerResponseListener
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.base_info.utils.BaseInfoUtils
import com.belviro.collect_library.comm.entity.EmployeeInfoParams
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.comm.entity.IncreaseCompleteBean
import com.belviro.collect_library.comm.entity.IncreaseCompleteEvent
import com.belviro.collect_library.databinding.HmCFragmentAddHealthyBinding
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.view.BaseCollectFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddHealthyFragment : BaseCollectFragment<HmCFragmentAddHealthyBinding>() {
    /**
     * Replaced by the carried copy when arguments exist. The same object is bound to the layout
     * and changed by every callback here.
     */
    var mEmployeeInfoParams = EmployeeInfoParams()
    private lateinit var mHealthyManager: HmCImageShowManager
    /**
     * Index 0 is the certificate number, 1 the photo and 2 the validity date.
     */
    private val enabledStatus = mutableListOf(false, false, false)

    override fun getLayoutId(): Int {
        return R.layout.hm_c_fragment_add_healthy
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.mClick = this
        initPic()

        EventBusManager.INSTNNCE.post(IncreaseCompleteEvent.isShowBack(true))

        setEnabledStatus()

        arguments?.let {
            // The flags are seeded from the carried values, so input from an earlier visit counts
            // toward enabling next.
            mEmployeeInfoParams = it.getSerializable("InfoParams") as EmployeeInfoParams
            enabledStatus[0] = !mEmployeeInfoParams.healthCertificateNo.isNullOrEmpty()
            enabledStatus[1] = mEmployeeInfoParams.healthyImageList.isNotEmpty()
            enabledStatus[2] = !mEmployeeInfoParams.healthCertificateValidity.isNullOrEmpty()
        }
        mDataBind.employeeInfoParams = mEmployeeInfoParams
        mDataBind.isUploading = false
        // Links the clear icon's visibility and flag 0 to edits of the number field.
        setDeleteIvStatus(mDataBind.mHealthNumber, mDataBind.mIvHealthClear)

        // 添加InputFilter限制输入长度为30
        val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->
            val keep = 30 - (dest.length - (dend - dstart))
            if (keep <= 0) "" else if (keep >= end - start) null else source.subSequence(start, start + keep)
        }
        mDataBind.mHealthNumber.filters = arrayOf(inputFilter)
    }

    private fun initPic(){
        // Max item 1 limits the photo list to one image. Adapter position 1 is the value
        // onActivityResult checks before forwarding results here.
        mHealthyManager = HmCImageShowManager.Builder(mActivity)
            .setFragment(this)
            .setRecyclerView(mDataBind.mHealthyRecyclerView)
            .setRowCount(3)
            .setMaxItem(1)
            .setOnceByOne(false)
            .setCrop(false)
            .setAdapterPos(1)
            .setSource(5)
            .setOperation(CollectSdk.mOperation)
            .build()
        val ad5ImageAdapter = mHealthyManager.ad5ImageAdapter
        mHealthyManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onDeleteClick() {
                // Deleting the photo also clears md5 and the validity date, so a validity date
                // must be picked again after a new upload.
                val ad5Data = ad5ImageAdapter.allImageVo
                mEmployeeInfoParams.healthyImageList = ad5Data
                mEmployeeInfoParams.md5 = ""
                mEmployeeInfoParams.healthCertificateValidity = ""
                enabledStatus[2] = false
                if (ad5Data.size == 0) {
                    enabledStatus[1] = false
                }
                setEnabledStatus()
            }

            override fun onUpSuccess(upFileVo: HmCUpFileVo?) {
                val ad5Data = ad5ImageAdapter.allImageVo
                mEmployeeInfoParams.healthyImageList = ad5Data
                // The first image's md5 is used because the list holds at most one image.
                mEmployeeInfoParams.md5 = ad5Data[0].md5
                enabledStatus[1] = true
                setEnabledStatus()
            }

            override fun onItemAddClick(view: View?)  {
                mDataBind.isUploading = true
            }

        })
    }

    override fun onClick(view: View) {
        if (doubleClick(view.id)) {
            return
        }
        when (view.id) {
            mDataBind.nextTv.id -> {
                val bundle = Bundle()
                bundle.putSerializable("InfoParams", mEmployeeInfoParams)
                Navigation.findNavController(view).navigate(R.id.hm_cAddoccupationfragment, bundle)
                // Announces step 2 as active and sets increaseTable to match, which is the value
                // backSaveData checks.
                EventBusManager.INSTNNCE.post(IncreaseCompleteEvent.addIncrease(IncreaseCompleteBean("职业信息", true), 2))
                BaseInfoUtils.increaseTable = 2
            }
            mDataBind.mValid.id -> {
                // A validity date can only be picked once a photo exists, so flag 2 cannot become
                // true without flag 1.
                if (mEmployeeInfoParams.healthyImageList.isEmpty()) {
                    ToastUtils.showShort("先上传健康证照")
                    return
                }
                hideSoftInputView()
                showTimeCustomPicker(object : CustomPickerResponseListener() {
                    override fun onSuccess(result: String?) {
                        enabledStatus[2] = true
                        mEmployeeInfoParams.healthCertificateValidity  = result.toString()
                        setEnabledStatus()
                    }
                },false)
            }
            mDataBind.mIvHealthClear.id -> {
                emptyTv(mDataBind.mHealthNumber)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun backSaveData(event: IncreaseCompleteEvent.backSaveData){
        // Going back reports this step as incomplete only while step 1 is the current one.
        if(BaseInfoUtils.increaseTable == 1){
            EventBusManager.INSTNNCE.post(IncreaseCompleteEvent.addIncrease(IncreaseCompleteBean("健康证信息", false), 1))
        }

    }

    /**
     * Opts this fragment into event bus use, which backSaveData needs in order to receive events.
     */
    override fun useEventbus(): Boolean {
        return true
    }

    private fun setDeleteIvStatus(
        mEtRxJava: EditText,
        mImageView: ImageView
    ) {
        HmCRxViewUtil.textChange(mEtRxJava,object : StringResponseListener() {
            override fun onSuccess(result: String?) {
                super.onSuccess(result)
                result?.let {
                    if (it == "") {
                        mImageView.setVisibility(View.INVISIBLE)
                    } else {
                        mImageView.setVisibility(View.VISIBLE)
                    }
                    // Reads the field directly rather than result, then recomputes the next
                    // button's state.
                    enabledStatus[0] = mDataBind.mHealthNumber.text.toString() != ""
                    setEnabledStatus()
                }
            }
        })
    }

    private fun emptyTv(
        mEtRxJava: EditText
    ) {
        mEtRxJava.setText("")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data are dropped. Others go to the image manager only while adapter
        // position 1 is active.
        if (data == null) {
            return
        }
        if (HmCImageShowManager.adapterPos == 1) {
            mHealthyManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * 健康证号、健康证照片和有效期三项都不为空才可点击下一步
     */
    private fun setEnabledStatus() {
        val size = enabledStatus.size
        // Each pass starts by enabling the button and disables it at the first false flag. The
        // button therefore ends up enabled only when all three flags are true.
        for (i in 0 until size) {
            mDataBind.nextTv.isEnabled = true
            if (!enabledStatus[i]) {
                mDataBind.nextTv.isEnabled = false
                break
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): AddHealthyFragment {
            return AddHealthyFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }

}
