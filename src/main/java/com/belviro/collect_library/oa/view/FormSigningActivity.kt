/*
 * Captures a handwritten signature and either returns it to the caller over the event bus or
 * uploads it to the server. The launching intent supplies a time string and a type. For types 1
 * and 3, an agreement checkbox must be ticked before submitting. The signature is then rotated 270
 * degrees, saved as a JPEG in app storage and uploaded with UpFileUtil. The returned path goes to
 * AddPeopleViewModel.addByTeamRule, whose LiveData observers close the screen. For any other type,
 * EventMsg.SignBitmap carries the bitmap and time back, and the screen finishes.
 */
package com.belviro.collect_library.oa.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.github.gcacace.signaturepad.views.SignaturePad
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.listener.BeanResponseListener
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.HmCProgressRequestBody
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.databinding.ActivityFormSigningBinding
import com.belviro.collect_library.oa_system.vm.AddPeopleViewModel
import com.belviro.collect_library.utils.UpFileUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FormSigningActivity : BaseDataBindActivity<ActivityFormSigningBinding>() {
    private var mSignaturePad: SignaturePad? = null
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private val REQUEST_EXTERNAL_STORAGE = 1

    private val PERMISSIONS_STORAGE =
            arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

    /**
     * Created lazily on first use, which is after the activity is attached. It is observed in
     * initData and called from the upload success callback.
     */
    private val mPeopleViewModel: AddPeopleViewModel by lazy {
        ViewModelProvider(this).get(
                AddPeopleViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_form_signing
    }

    /**
     * Holds the fullPath of the uploaded image just before it is sent to addByTeamRule.
     */
    private var mPath = ""
    var mTime = ""
    var mType = -1

    override fun initView(savedInstanceState: Bundle?) {
        verifyStoragePermissions(this)
        // A missing extra gives null, which toString turns into the text "null", so mTime is never
        // null.
        mTime = intent!!.getStringExtra(TIMT).toString()
        // Stays -1 when the activity is opened through the two-argument start, which leads to the
        // event-bus return path.
        mType = intent!!.getIntExtra(TYPE, -1)
        mSignaturePad = findViewById<View>(R.id.signaturePad) as SignaturePad
        // The enabled flag of ivClear doubles as the "pad has a signature" marker that
        // updateSigning checks, so it starts false.
        mDataBind.ivClear.isEnabled = false
        initSigature()
        initClick()
        if (mType == 1 || mType == 3) {
            mDataBind.mChecked.visibility = View.VISIBLE
            mDataBind.mCheckedIv.visibility = View.VISIBLE
        }
        if (mType == 1) {
            str = "请同意公司规章制度"
        }
        if (mType == 3) {
            str = "请同意公司岗位职责"
        }
    }

    /**
     * Reminder shown when the box is unticked. It is only set and read for types 1 and 3.
     */
    var str: String = ""

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The upload path ends here: the screen notifies listeners through mFormSuccess and
        // closes.
        mPeopleViewModel.addByTeamRuleSuccess.observe(this,
                Observer { any ->
                    hideLoadingPop()
                    ToastUtils.showLong("上传成功")
                    EventBusManager.INSTNNCE.post(EventMsg.mFormSuccess())
                    finish()
                })
        //失败
        mPeopleViewModel.addByTeamRuleErrorData.observe(this@FormSigningActivity,
                Observer { e ->
                    hideLoadingPop()
                    // Code 0 is a success whose reply carries no result.
                    if (e.errorCode == 0) {
                        ToastUtils.showLong("上传成功")
                        EventBusManager.INSTNNCE.post(EventMsg.mFormSuccess())
                        finish()
                    } else {
                        ToastUtils.showLong("上传失败")
                    }
                })
    }

    private fun initSigature() {
        // onSigned and onClear keep ivClear's enabled state in step with whether the pad holds
        // strokes.
        mDataBind.signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
                //Event triggered when the pad is touched
            }

            override fun onSigned() {
                mDataBind.ivClear.isEnabled = true
            }

            override fun onClear() {
                mDataBind.ivClear.isEnabled = false
            }
        })
    }

    private fun initClick() {
        onClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                when (v!!.id) {
                    R.id.ivEnforcementBack -> {
                        finish()
                    }
                    R.id.updateSigning -> {
                        if (mType == 1 || mType == 3) {
                            // Returns before any loading popup is shown, so nothing needs hiding
                            // here.
                            if (!isChecked) {
                                //表示没选
                                ToastUtils.showLong(str)
                                return
                            }
                        }
                        //更新签名
                        if (mDataBind.ivClear.isEnabled) {
                            val signatureBitmap = mSignaturePad!!.signatureBitmap
                            if (mType == 1 || mType == 3) {
                                // The popup stays up until the upload or the view model's
                                // observers call hideLoadingPop.
                                showLoadingPop("签名上传中....")
                                upFile(signatureBitmap)
                            } else {
                                // Non-upload types hand back the unrotated bitmap together with
                                // the time they were opened with.
                                EventBusManager.INSTNNCE.post(EventMsg.SignBitmap(signatureBitmap, mTime))
                                finish()
                            }
                        } else {
                            ToastUtils.showShort("请输入内容!")
                        }
                    }
                    R.id.tvCancel -> {
                        finish()
                    }
                    R.id.mChecked -> {
                        isChecked = !isChecked
                        mDataBind.mChecked.isSelected = isChecked
                    }
                    R.id.ivClear -> {
                        if (mSignaturePad != null) {
                            mSignaturePad!!.clear()
                        }
                    }
                }
            }
        }, mDataBind.ivEnforcementBack, mDataBind.updateSigning, mDataBind.tvCancel, mDataBind.mChecked, mDataBind.ivClear)

    }

    /**
     * Toggled by the mChecked view and mirrored into its selected state. It is only enforced for
     * types 1 and 3.
     */
    private var isChecked = false

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            // A denial only shows a toast. Signing can still continue, because saveBitmap writes
            // under filesDir rather than external storage.
            if (grantResults.size <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "无法将图像写入外部存储器", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Returns the folder under the public Pictures directory, whether or not mkdirs succeeded.
     */
    fun getAlbumStorageDir(albumName: String): File {
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName)
        if (!file.mkdirs()) {
            Log.e("SignaturePad", "Directory not created")
        }
        return file
    }


    /**
     * Runs on every initView. If the permission is missing, the system dialog's answer arrives in
     * onRequestPermissionsResult.
     */
    fun verifyStoragePermissions(activity: Activity?) {
        // Check if we have write permission
        val permission = ActivityCompat.checkSelfPermission(activity!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            )
        }
    }

    fun upFile(pathStr: Bitmap) {
        // Rotates the pad bitmap 270 degrees before saving. The saved file name is the current
        // time in milliseconds plus "_sign.jpg".
        val bitmap = adjustPhotoRotation(pathStr, 270)
        var fileStr = ""
        if (bitmap != null) {
            fileStr = saveBitmap(System.currentTimeMillis().toString() + "_sign.jpg", bitmap, this)
            // A failed save hides the loading popup and returns here.
            if ("" == fileStr) {
                hideLoadingPop()
                return
            }
        }
        // On success with a non-null result, fullPath is stored and submitted through
        // addByTeamRule. On failure, only the popup is hidden and the screen stays open, so the
        // user can submit again.
        UpFileUtil.upFile(false, fileStr, 101, "bbbbbbbb", false,
                object : HmCProgressRequestBody.UploadCallbacks {

                    override fun onProgressUpdate(percentage: Long) {
                    }
                }, object : BeanResponseListener<HmCUpFileVo>() {
            override fun onSuccess(result: HmCUpFileVo?) {
                super.onSuccess(result)
                hideLoadingPop()
                if (result != null) {
                    mPath = result.fullPath
                    mPeopleViewModel.addByTeamRule(mType, mPath)
                }
            }

            override fun onFail(obj: Any?) {
                super.onFail(obj)
                hideLoadingPop()
            }
        })
    }

    /**
     * The rotation is about the bitmap's centre, and createBitmap sizes the result to the rotated
     * bounds. For example, a 400x200 bitmap turned 270 degrees comes out 200x400. Returns null
     * instead of throwing when memory runs out.
     */
    fun adjustPhotoRotation(bm: Bitmap, orientationDegree: Int): Bitmap? {
        val matrix = Matrix()
        matrix.setRotate(orientationDegree.toFloat(), bm.width.toFloat() / 2, bm.height.toFloat() / 2)
        return try {
            Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, true)
        } catch (e: OutOfMemoryError) {
            null
        }
    }


    /**
     * Returns the saved file's full path, filesDir + "/images/" + name, or an empty string if the
     * folder cannot be made or writing fails. The image is compressed as JPEG at quality 80.
     */
    fun saveBitmap(name: String, bm: Bitmap, mContext: Context): String {
        showLoadingPop("上传中")

        //文件位置
        var tmpPath = mContext.filesDir.toString() + "/images/"
        // Creates the images folder on first use.
        if (fileIsExist(tmpPath)) {
            val f = File(tmpPath, name)
            try {
                // use closes the stream even when compress or flush throws.
                FileOutputStream(f).use { out ->
                    bm.compress(Bitmap.CompressFormat.JPEG, 80, out)
                    out.flush()
                }
                //文件名
                tmpPath += name
            } catch (e: IOException) {
                tmpPath = ""
                e.printStackTrace()
            }
        } else {
            tmpPath = ""
        }
        return tmpPath
    }

    /**
     * True when the path already exists or mkdirs manages to create it.
     */
    fun fileIsExist(fileName: String): Boolean {
        val file = File(fileName)
        return if (file.exists()) {
            true
        } else file.mkdirs()
    }

    companion object {

        /**
         * Extra keys shared by both start helpers and read back in initView.
         */
        const val TIMT = "time"
        const val TYPE = "type"

        @JvmStatic
        fun start(context: Context, time: String) {
            val starter = Intent(context, FormSigningActivity::class.java)
            starter.putExtra(TIMT, time)
            context.startActivity(starter)
        }

        @JvmStatic
        fun start(context: Context, time: String, type: Int) {
            val starter = Intent(context, FormSigningActivity::class.java)
            starter.putExtra(TIMT, time)
            starter.putExtra(TYPE, type)
            context.startActivity(starter)
        }
    }
}
