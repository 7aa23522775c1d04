package com.belviro.android.common.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityAuthenticationIdactivityBinding
import com.belviro.android.common.event.RealNameEvent
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.common.util.SelectPicUtils
import com.belviro.android.hmt.entity.RealNameParameter
import com.belviro.android.hmt.util.BitmapUtils
import com.belviro.android.oa.vm.TaskViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.utils.HmCFilePathUtil
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import java.io.File

/**
 * 识别身份证: the registration's identity card pictures. The user picks, crops and uploads the
 * portrait side (backIdCardUrl) and the emblem side (frontIdCardUrl); once both are up the
 * parameter goes back to the registration screen as a RealNameEvent and this screen closes.
 */
class AuthenticationIDActivity : BaseDataBindActivity<ActivityAuthenticationIdactivityBinding>() {

    private var taskViewModel: TaskViewModel? = null

    /**
     * The side being picked: 0 the portrait side (upload type 0), 1 the emblem side.
     */
    private var mCurrentUp: Int = -1

    private var mParameter: RealNameParameter = RealNameParameter()

    private val SEND_PICTURE = 111

    companion object {
        const val KEY_PARAMETER = "parameter"

        @JvmStatic
        fun start(context: Context, parameter: RealNameParameter) {
            Intent(context, AuthenticationIDActivity::class.java).apply {
                putExtra(KEY_PARAMETER, parameter)
            }.run {
                context.startActivity(this)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_authentication_idactivity
    }

    override fun initView(savedInstanceState: Bundle?) {
        (intent.getSerializableExtra(KEY_PARAMETER) as RealNameParameter?)?.let { mParameter = it }
        mDataBind.parameter = mParameter

        onClick(View.OnClickListener {
            when (it.id) {
                R.id.back_malls -> finish()
                R.id.cl_up_face -> {
                    mCurrentUp = 0
                    SelectPicUtils.selectPicLocal(this, MimeType.ofImage(), SEND_PICTURE, 1, true)
                }
                R.id.cl_face_2 -> {
                    mCurrentUp = 1
                    SelectPicUtils.selectPicLocal(this, MimeType.ofImage(), SEND_PICTURE, 1, true)
                }
                R.id.iv_clear_id_face -> mParameter.backIdCardUrl = ""
                R.id.iv_clear_id_face_2 -> mParameter.frontIdCardUrl = ""
            }
        }, mDataBind.backMalls, mDataBind.clUpFace, mDataBind.clFace2, mDataBind.ivClearIdFace, mDataBind.ivClearIdFace2)
    }

    override fun initData(savedInstanceState: Bundle?) {
        taskViewModel = ViewModelProvider(this).get(TaskViewModel::class.java)
        taskViewModel?.upFaceFileSuccess?.observe(this, Observer<HmCUpFileVo> {
            hideLoadingPop()
            mParameter.backIdCardUrl = it.fullPath ?: ""
            returnIfDone()
        })
        taskViewModel?.upEmblemFileSuccess?.observe(this, Observer<HmCUpFileVo> {
            hideLoadingPop()
            mParameter.frontIdCardUrl = it.fullPath ?: ""
            returnIfDone()
        })
        taskViewModel?.upFileError?.observe(this, Observer<String> {
            hideLoadingPop()
        })
    }

    private fun returnIfDone() {
        if (mParameter.frontIdCardUrl.isNotEmpty() && mParameter.backIdCardUrl.isNotEmpty()) {
            EventBusUtils.getInstance().post(RealNameEvent(mParameter))
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SEND_PICTURE) {
            if (resultCode != RESULT_OK) return
            val paths = Matisse.obtainPathResult(data)
            if (paths == null || paths.size == 0) return
            cropPicture(paths[0])
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val file = UCrop.getOutput(data)
                val realPicPath = BitmapUtils.compressFile(this, File(file?.path), compressPath)
                showLoadingPop("")
                taskViewModel?.rnUpImage(mCurrentUp, false, realPicPath)
            } else if (resultCode == UCrop.RESULT_ERROR) {
                val cropError = if (data != null) UCrop.getError(data) else null
                cropError?.let {
                    Log.e("AuthenticationID", "crop: ", it)
                    ToastUtils.showShort(it.message)
                } ?: ToastUtils.showShort("未知错误")
            }
        }
    }

    private fun cropPicture(imageInfo: String) {
        val options = UCrop.Options()
        options.setFreeStyleCropEnabled(true)
        val toolbarColor = ActivityCompat.getColor(this, R.color.black)
        options.setToolbarColor(toolbarColor)
        options.setStatusBarColor(toolbarColor)
        options.setCompressionFormat(Bitmap.CompressFormat.PNG)
        options.setCompressionQuality(100)
        val cropSavePath = HmCFilePathUtil.picPath
        FileUtils.createOrExistsDir(cropSavePath)
        UCrop.of(Uri.fromFile(File(imageInfo)), Uri.fromFile(File(cropSavePath, "card_${Math.random()}.jpg")))
            .withOptions(options).start(this)
    }

    private val compressPath: String
        get() = NewApplication.instance.getYSLocalPath("realname/cover")
}
