/*
 * Shows an abnormal-report screen for one ArVo passed in the launching Intent, either as an
 * editable form or, with the detail flag, as a read-only view of an existing report. initView
 * copies the ArVo's area layer, id and, in detail mode, its stored texts into an ArParam bound to
 * the layout, and builds an image grid whose callbacks keep that parameter's image list current.
 * Submitting checks proof, upload state and content before handing the ArParam to
 * RequestViewModel.abnormalReport. initData observes the success and error LiveData to hide the
 * loading popup and finish.
 */
package com.belviro.android.river_monitoring

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityArBinding
import com.belviro.android.common.entity.ArVo
import com.belviro.android.river_monitoring.param.ArParam
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.utils.HmCImageShowManager

/**
 * 异常上报
 */
class ArActivity : BaseDataBindActivity<ActivityArBinding>(), View.OnTouchListener{

    companion object {
        const val KEY_DATA = "data"
        const val KEY_DETAIL = "detail"

        /**
         * checkDetail is a nullable extra; initView reads it with getBooleanExtra defaulting to
         * false, so passing null opens the editable form.
         */
        fun start(context: Context, arVo: ArVo, checkDetail: Boolean? = null) {
            val intent = Intent(context, ArActivity::class.java)
            intent.putExtra(KEY_DATA, arVo)
            intent.putExtra(KEY_DETAIL, checkDetail)
            context.startActivity(intent)
        }
    }
    private lateinit var mPicManager : HmCImageShowManager
    private var mDetail = false
    private val mArParam = ArParam()
    private var mArVo = ArVo()
    private val mRowCount = 5
    private val mMaxItem = 5
    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }
    override fun initView(savedInstanceState: Bundle?) {

        // The cast assumes the extra was put by start; launching without it makes the cast fail.
        mArVo = intent.getSerializableExtra(KEY_DATA) as ArVo
        mDetail = intent.getBooleanExtra(KEY_DETAIL, false)

        mArParam.areaLayer = mArVo.areaLayer
        // A missing id becomes an empty target uid.
        mArParam.targetUid = mArVo.id ?: ""

        // Only detail mode preloads the stored proof, remark and introduction; a new report starts
        // from ArParam's own defaults.
        if(mDetail) {
            mArParam.proofUrl = mArVo.proofUrl ?: ""
            mArParam.remark = mArVo.remark ?: ""
            mArParam.introduce = mArVo.introduce ?: ""
        }

        mDataBind.rowCount = mRowCount

        mDataBind.checkDetail = mDetail
        mDataBind.abnormalReportPt = mArParam

        mDataBind.mPointNameValue.text = mArVo.pointName ?: ""
        mDataBind.mLocationNameValue.text = mArVo.collectPosition ?: ""

        // Coordinates get six decimals, latitude then longitude separated by a space, e.g.
        // 30.1234567 and 120.5 become "30.123457 120.500000".
        mDataBind.mLlNameValue.text = StringBuilder().apply {
            append(java.lang.String.format("%.6f", mArVo.location?.lat)).append(" ")
            append(java.lang.String.format("%.6f", mArVo.location?.lon))
        }.toString()
        initPic()
        onClick(View.OnClickListener {
            when(it.id){

                mDataBind.mAppCompatIvBack.id -> {
                    finish()
                }

                mDataBind.mAcTvSubmit.id -> {
                    // In detail mode the submit button just closes the screen.
                    if(mDetail) {
                        finish()
                    } else {
                        // Holds the proof URL's length, so zero means no evidence is attached yet.
                        val proofUrl = mArParam.proofUrl.length
                        if(proofUrl > 0) {
                            val ad5ImageAdapter = mPicManager.ad5ImageAdapter
                            // Blocks submission while any file in the grid has not finished
                            // uploading.
                            if (!HmCAdImageVo.isAllUploaded(ad5ImageAdapter.data)) {
                                ToastUtils.showShort("文件正在上传...")
                                return@OnClickListener
                            }

                            val introduce = mDataBind.mAcEtContent.text.toString().trim()
                            if(introduce.isEmpty()) {
                                ToastUtils.showShort("请输入异常内容")
                                return@OnClickListener
                            }

                            // The popup stays up until an observer in initData hides it.
                            showLoadingPop("")
                            mRequestViewModel.abnormalReport(mArParam)
                        } else {
                            ToastUtils.showShort("请上传异常取证")
                        }
                    }
                }
            }
        }, mDataBind.mAppCompatIvBack, mDataBind.mAcTvSubmit)
        mDataBind.mAcEtContent.setOnTouchListener(this)
        mDataBind.mAcEtRemarks.setOnTouchListener(this)
    }

    private fun initPic() {
        // Detail mode passes 3 to the manager, the editable form passes 1.
        val operation = if(mDetail) {3}else{1}
        // 初始化图片选择
       mPicManager = HmCImageShowManager.Builder(this)
            .setRecyclerView(mDataBind.mAbnormalRecyclerView)
            .setRowCount(mRowCount)
            .setMaxItem(mMaxItem)
            .setOnceByOne(false)
            .setImageMaxSize(100)
            .setMediaTypeExclusive(false)
            .setOnlyOneVideo(false)
            .setCrop(false)
            .setUpVideo(true)
            .setAdapterPos(1)
            .setSource(3)
            .setOperation(operation)
            .build()

        // Captured once so the callbacks below read the image list from this adapter.
        val ad5ImageAdapter = mPicManager.ad5ImageAdapter

        mPicManager.areaLayer = mArParam.areaLayer
        mPicManager.setLisenter(object : HmCImageShowManager.OnLisenter() {

            override fun onDeleteClick() {
                mArParam.imageList = ad5ImageAdapter.allImageVo
            }

            override fun onItemAddClick(view: View) {
                if(!mDetail) mDataBind.isUploading = true
            }

            override fun onUpSuccess(fileVo: HmCUpFileVo) {
                mArParam.imageList = ad5ImageAdapter.allImageVo
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mRequestViewModel.mArSuccess.observe(this) {
            hideLoadingPop()
            setSuccess()
        }

        // An error with code 0 is still treated as a successful submission; any other code only
        // hides the popup.
        mRequestViewModel.mArError.observe(this) {
            hideLoadingPop()
            if (it.errorCode == 0) setSuccess()
        }
    }

    private fun setSuccess() {
        ToastUtils.showShort("提交成功")
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ar
    }

    /**
     * Forwards results so the image manager receives media picked in screens it launched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPicManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Both edit texts are checked whichever view was touched, so a scrollable content field
        // also affects touches on the remarks field.
        if (mDataBind.mAcEtContent.canScrollVertically(1) ||
            mDataBind.mAcEtContent.canScrollVertically(-1) ||
            mDataBind.mAcEtRemarks.canScrollVertically(1) ||
            mDataBind.mAcEtRemarks.canScrollVertically(-1)
        ) {
            // While a field can scroll, the parent is told not to intercept so dragging scrolls
            // the text instead of the page; lifting the finger hands control back.
            v?.parent?.requestDisallowInterceptTouchEvent(true)
            if (event?.action == MotionEvent.ACTION_UP) {
                v?.parent?.requestDisallowInterceptTouchEvent(false)
            }
        }

        // Returning false lets the edit text still handle the event itself.
        return false
    }

}
