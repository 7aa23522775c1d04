/*
 * Shows a data-bound form for one HmCVegetation record and sends its address, code, name and
 * licence to CollectMainActivity when the complete button is tapped. The record is either read
 * from the fragment arguments or created blank. A one-image licence picker stores the adapter's
 * image list on the record and asks BaseInfoModel to recognize the licence; the observed result
 * fills company, code and address. EventBus messages, delivered on the main thread, toggle the
 * store flag, reset the form or enable the button. A static HmCValueText listener set here is
 * removed in onDestroy.
 */
package com.belviro.collect_library.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCAd5ImageAdapter
import com.belviro.collect_library.base_info.vm.BaseInfoModel
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.comm.entity.HmCVegetation
import com.belviro.collect_library.databinding.HmCCollectVegetationBinding
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.widget.HmCValueText
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VegetationFragment : BaseCollectFragment<HmCCollectVegetationBinding>() {

    val baseInfoVm: BaseInfoModel by lazy { BaseInfoModel() }

    /**
     * Replaced wholesale by setEmpty; the listeners read this property each time, so they always
     * act on the current record.
     */
    private lateinit var mHmCVegetation: HmCVegetation
    var isEdit = false
    private var valueChangeLisenter: HmCValueText.OnValueChangeLisenter? = null

    override fun useEventbus() = true

    override fun getLayoutId() = R.layout.hm_c_collect_vegetation

    override fun initView(savedInstanceState: Bundle?) {
        initViewModel()

        if (arguments != null) {
            // When mOperation is 1 a blank record is created. Any other value reads the serialized
            // record under KEY_STORE_DATA, and isStore becomes true only for category 1.
            if (CollectSdk.mOperation != 1) {
                mHmCVegetation = arguments!!.getSerializable(KEY_STORE_DATA) as HmCVegetation
                //edit
                mDataBind.isStore =
                    mHmCVegetation.category == 1
            } else {
                mHmCVegetation = HmCVegetation()
            }
        }
        mDataBind.hmVegetation = mHmCVegetation


        mDataBind.detailAddressValue.setTextLength(100)

        mDataBind.tvComplete.setOnClickListener {
            // Returns early when doubleClick reports a repeated tap on this view id.
            if (doubleClick(it.id)) return@setOnClickListener
            (mActivity as CollectMainActivity).submitVegetation(
                mDataBind.detailAddressValue.text,
                mDataBind.mSCode.text,
                mDataBind.mSName.text,
                mHmCVegetation.businessLicence
            )


        }

        //编辑，开启提交按钮
        HmCValueText.mValueChangeLisenter = (object :
            HmCValueText.OnValueChangeLisenter {
            // Any HmCValueText change asks the activity to re-check the complete button. The
            // object is also kept in valueChangeLisenter so onDestroy can detach it.
            override fun onValueChange(view: HmCValueText) {
                (mActivity as CollectMainActivity).setVegetationEnabled()
            }

        }).also { valueChangeLisenter = it }

        // Three images per row and at most one image. Adapter position 1 is what onActivityResult
        // matches to route picker results back here.
        rvLicenceImgsManager =
            HmCImageShowManager.Builder(mActivity as Activity)
                .setFragment(this)
                .setRecyclerView(mDataBind.rvLicence)
                .setRowCount(3)
                .setMaxItem(1)
                .setOnceByOne(true)
                .setCrop(true)
                .setAdapterPos(1)
                .setSource(11)
                .setOperation(CollectSdk.mOperation)
                .build()

        //营业证
        val rvLicenceAdapter = rvLicenceImgsManager.ad5ImageAdapter
        rvLicenceImgsManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo) {
                super.onUpSuccess(fileVo)

                val adapter: HmCAd5ImageAdapter =
                    rvLicenceAdapter as HmCAd5ImageAdapter
                // The whole adapter list replaces businessLicenceList. Recognition then runs on
                // businessLicence, and the loading pop stays up until the success or error
                // observer hides it.
                val allImageVo = adapter.allImageVo
                mHmCVegetation.businessLicenceList = allImageVo

                //调社会信用码接口
                showLoadingPop("")
                baseInfoVm.tradingCertificate(mHmCVegetation.businessLicence)

            }

            override fun onDeleteClick() {
                super.onDeleteClick()

                val adapter: HmCAd5ImageAdapter =
                    rvLicenceAdapter as HmCAd5ImageAdapter
                val allImageVo = adapter.allImageVo
                // A deletion only refreshes the list and triggers no recognition.
                mHmCVegetation.businessLicenceList = allImageVo
            }

            override fun onItemAddClick(view: View?) {
                super.onItemAddClick(view)
                // Stays true until setEmpty resets it.
                mDataBind.isUploading = true
            }

        })

    }

    private fun initViewModel() {
        //企业营业执照识别
        baseInfoVm.tradingSuccess.observe(this, Observer {
            hideLoadingPop()
            // Each field is overwritten only when the response value is non-empty. For example, a
            // blank site leaves the existing detailsAddress unchanged.
            if (!TextUtils.isEmpty(it!!.result.company)) {
                mHmCVegetation.enterpriseName = it.result.company
            }
            if (!TextUtils.isEmpty(it!!.result.code)) {
                mHmCVegetation.enterpriseCode = it.result.code
            }
            if (!TextUtils.isEmpty(it.result.site)) {
                mHmCVegetation.detailsAddress = it.result.site
            }
        })

        baseInfoVm.tradingErrorData.observe(this, Observer {
            hideLoadingPop()
        })
    }

    //类别变更
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setCategory(mEvent: EventMsg.setCategory) {
        // Category 1 shows the store-specific layout state; any other value hides it.
        mDataBind.isStore = mEvent.category == 1
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setEmpty(mEvent: EventMsg.setEmpty) {
        mDataBind.mSCode.text = ""
        mDataBind.mSName.text = ""
        // A fresh record is bound again so the form clears. The two text fields are cleared
        // directly just before this.
        mHmCVegetation = HmCVegetation()
        mDataBind.isUploading = false
        mDataBind.hmVegetation = mHmCVegetation
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setBtnEnabled(mEvent: EventMsg.UpDateVegetation) {
        (mDataBind as HmCCollectVegetationBinding).tvComplete.isEnabled = mEvent.checkEnabled
    }


    private lateinit var rvLicenceImgsManager: HmCImageShowManager

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        // Results are routed by the static adapterPos, so only position 1 reaches the licence
        // manager. A null data intent is ignored before routing.
        when (HmCImageShowManager.adapterPos) {
            1 -> {
                rvLicenceImgsManager.onActivityResult(requestCode, resultCode, data)

            }
        }

    }

    companion object {

        const val KEY_STORE_DATA = "data"

        const val KEY_EDIT = "edit"

        @JvmStatic
        fun newInstance(vegetation: HmCVegetation) = VegetationFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_STORE_DATA, vegetation)
            }
        }
    }


    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener registered in initView so the static HmCValueText hook no longer
        // calls this fragment's activity.
        HmCValueText.removeValueChangeLisenter(valueChangeLisenter)
    }
}
