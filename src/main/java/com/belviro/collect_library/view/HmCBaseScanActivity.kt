/*
 * Runs a barcode scanner: a scan-kit RemoteView is placed full-screen inside a FrameLayout,
 * limited to a centred bounding box, with a looping line animation drawn over that box. Codes come
 * from the live camera through the RemoteView callback, or from a gallery image decoded in
 * onActivityResult, and both paths pass the first non-empty original value to scanResult. That
 * hook does nothing here, so subclasses override it to act on results. The activity lifecycle
 * methods forward to the RemoteView, which must be created in initView before those calls do
 * anything.
 */
package com.belviro.collect_library.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SizeUtils
import com.huawei.hms.hmsscankit.OnResultCallback
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.belviro.base_library.activity.BaseActivity
import com.belviro.collect_library.R
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import java.io.IOException

/**
 * Desc 扫码页面
 */
open class HmCBaseScanActivity : BaseActivity() {

    private var mScreenWidth = 0
    private var mScreenHeight = 0

    /**
     * This is a size in dp; initScan multiplies it by the screen density to get pixels.
     */
    private val mScanFrameSize = 300 // 扫描框大小
    protected var mRemoteView: RemoteView? = null
    protected var mFrameLayout: FrameLayout? = null
    protected var mIvBack: AppCompatImageView? = null
    protected var mTvAlbum: AppCompatTextView? = null
    protected var mIvAnimation: ImageView? = null
    protected var mAnimation: TranslateAnimation? = null

    /**
     * This is called from both the camera callback and the gallery path. The base version ignores
     * the value, so launching this class directly scans without any effect.
     */
    protected open fun scanResult(result: String) {}
    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_base_scan
    }

    override fun initView(savedInstanceState: Bundle?) {
        mFrameLayout = findViewById(R.id.mFrameLayout)
        mIvBack = findViewById(R.id.mIvBack)
        mTvAlbum = findViewById(R.id.mTvAlbum)
        mIvAnimation = findViewById(R.id.mIvAnimation)
        initScan(savedInstanceState)
        setOnClick()
    }

    private fun initScan(savedInstanceState: Bundle?) {
        val dm = resources.displayMetrics
        val density = dm.density
        mScreenWidth = dm.widthPixels
        mScreenHeight = dm.heightPixels
        val scanFrameSize = mScanFrameSize * density

        // 设置扫描区域
        val rect = Rect()
        // The box is centred horizontally. Example: width 1080 and density 3 give a 900px frame,
        // so left = 540 − 450 = 90 and right = 990.
        rect.left = (mScreenWidth / 2 - scanFrameSize / 2).toInt()
        rect.right = (mScreenWidth / 2 + scanFrameSize / 2).toInt()
        // The vertical bounds are not symmetric. With height 2160, top = 432 and bottom = 1080 +
        // 900/3 = 1380.
        rect.top = mScreenHeight / 5
        rect.bottom = (mScreenHeight / 2 + scanFrameSize / 3).toInt()

        // 初始化RemoteView，并设置参数
        mRemoteView = RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0).build()

        // 调用RemoteView的生命周期函数
        mRemoteView?.onCreate(savedInstanceState)
        val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        mFrameLayout?.addView(mRemoteView, params)
        val dp25 = SizeUtils.dp2px(25F).toFloat()

        // The line image slides from 25dp above the box top to 25dp above its bottom over 2
        // seconds, and repeats forever until onDestroy cancels it.
        mAnimation = TranslateAnimation(0f, 0f, rect.top - dp25, rect.bottom - dp25)
        mAnimation?.duration = 2000
        mAnimation?.repeatCount = Animation.INFINITE
        mAnimation?.start()
        mIvAnimation?.animation = mAnimation
        // 设置扫描结果回调，从而获得扫描结果
        mRemoteView?.setOnResultCallback(object : OnResultCallback {
            override fun onResult(result: Array<HmsScan>?) {
                // 判断是否设置扫码结果
                if (result != null && result.isNotEmpty() && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    val barcode = result[0].getOriginalValue()
                    scanResult(barcode)
                }
            }
        })
    }

    private fun setOnClick() {
        val listener = View.OnClickListener { v ->
            when (v.id) {
                R.id.mTvAlbum -> {
                    // 定义Intent
                    val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                    startActivityForResult(pickIntent, REQUEST_CODE_PHOTO)
                }
                R.id.mIvBack -> {
                    finish()
                }
            }
        }
        // The double-bang operators require both views to exist in the layout, otherwise setup
        // throws here.
        onClick(listener, mIvBack!!, mTvAlbum!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the album request is handled. A cancelled pick or another
        // request code falls through silently.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PHOTO) {
            if (data != null) {
                try {
                    // An unreadable image throws IOException, which the catch below turns into a
                    // short toast.
                    val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, data.data)
                    val hmsScanList = ScanUtil.decodeWithBitmap(
                            this,
                            bitmap,
                            HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create())
                    // Uses the same first-result and non-empty rule as the camera callback, so a
                    // photo with no readable code produces no callback and no message.
                    if (hmsScanList != null && hmsScanList.isNotEmpty() && hmsScanList[0] != null && !TextUtils.isEmpty(hmsScanList[0].getOriginalValue())) {
                        val result = hmsScanList[0].originalValue
                        scanResult(result)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // RemoteView has to receive each activity lifecycle event, which is why every override
        // below forwards to it after the super call.
        mRemoteView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mRemoteView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mRemoteView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        mRemoteView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the infinite translate animation before the scanner view is released.
        if (mAnimation != null) {
            mAnimation!!.cancel()
        }
        mRemoteView?.onDestroy()
    }

    companion object {
        /**
         * start
         * @param activity 传递Activity进来
         */
        fun start(activity: Activity) {
            // The scanner opens only when the permission utility reports granted for the camera
            // and storage permissions. A denial does nothing.
            HmCRxPermissionUtil.request(activity, object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                override fun onRequestPermission(granted: Boolean) {
                    if (granted) {
                        val intent = Intent(activity, HmCBaseScanActivity::class.java)
                        activity.startActivity(intent)
                    }
                }

            }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        /**
         * Matches the album pick request sent in setOnClick with the check in onActivityResult.
         */
        const val REQUEST_CODE_PHOTO = 0x1113
    }
}
