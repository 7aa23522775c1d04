/*
 * Scans a QR code to add a gateway, building on the zxing CaptureActivity. start asks for camera
 * permission and, only once it is granted, launches with the chosen device type. onCreate reads
 * that type back and sets up the back button, the hint text and the torch checkbox. Each decoded
 * text starting with "FiD" is routed by device type to the wireless or the activation gateway
 * screen, and this screen then closes; any other text restarts the preview after one second. The
 * torch works on a camera handle taken from CameraManager on first use and kept in mCamera.
 */
package com.belviro.android.storemonitor.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.Camera
import android.os.Bundle
import android.widget.CheckBox
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.customgoogle.zxing.Result
import com.customgoogle.zxing.client.android.CaptureActivity
import com.customgoogle.zxing.client.android.ViewfinderView
import com.customgoogle.zxing.client.android.camera.CameraManager
import com.example.com.belviro.R
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.collect_library.comm.entity.SMDeviceType
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import io.reactivex.functions.Consumer

/**
 * 使用 HmGateWayScanActivity
 */
@Deprecated("使用 HmGateWayScanActivity")
class AddGateWayScanActivity:CaptureActivity(){

    /**
     * Holds whether the device reports a camera flash, not whether the torch is on.
     */
    private var mFlashLight = false
    private var mCamera: Camera? = null
    private lateinit var mCheckBox: CheckBox
    private lateinit var mViewfinder: ViewfinderView
    /**
     * Null when launched without the extra, and handleDecode dereferences it with !!.
     */
    private var mDecviceType: SMDeviceType.DeviceTypesBean? = null
    private lateinit var mBack: ImageView

    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        mDecviceType = intent.getSerializableExtra(KEY_TYPE) as SMDeviceType.DeviceTypesBean?
        mFlashLight = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        mBack = findViewById(R.id.ivBack)
        mCheckBox = findViewById(R.id.mCheckBox)
        mViewfinder = findViewById(R.id.viewfinder_view)
        mViewfinder.setTextHint("请扫描设备、说明书或包装上的二维码")
        // Back goes through a double-click guard, so rapid taps call finish only once.
        RxViewUtils.aviodDoubleClick(mBack, Consumer<Any> { finish() })

        mCheckBox.setOnCheckedChangeListener { _, isChecked -> turnOnFlashLight(isChecked) }
    }

    override fun setLayout() {
        setContentView(R.layout.activity_add_gate_way_scan)
    }

    override fun handleDecode(rawResult: Result?, barcode: Bitmap?) {
        super.handleDecode(rawResult, barcode)
        rawResult?.run {
            val text = rawResult.text
            // The prefix check is case-sensitive, so "fid..." is rejected.
            if (text.startsWith("FiD")) {
                // Type 102 opens WirelessGatewayActivity, and every other type opens
                // ActivationGateWayActivity; both receive the scanned text.
                if (mDecviceType!!.type == 102) {
                    WirelessGatewayActivity.start(this@AddGateWayScanActivity, text, mDecviceType)
                } else {
                    ActivationGateWayActivity.start(this@AddGateWayScanActivity, text, mDecviceType)
                }
                finish()
            } else {
                // Resumes decoding after 1000 ms so the user can scan again.
                restartPreviewAfterDelay(1000L)
                ToastUtils.showShort("非网关号，请重新扫码")
            }
        }
    }
    /**
     * Without the flash feature only a toast appears; turning the torch on is wrapped in try,
     * while turning it off is not.
     */
    private fun turnOnFlashLight(isChecked: Boolean) {
        if (mFlashLight) {
            if (isChecked) {
                try {
                    if (mCamera == null) {
                        mCamera = CameraManager.getCamera()
                    }
                    // Camera parameters are copied, changed and written back, because edits take
                    // effect only on assignment.
                    val parameters = mCamera!!.parameters
                    parameters.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                    mCamera!!.parameters = parameters
                } catch (e: Exception) {
                    ToastUtils.showShort("您的设备不支持闪光灯")
                }
            } else {
                if (mCamera == null) {
                    mCamera = CameraManager.getCamera()
                }
                val parameters = mCamera!!.parameters
                parameters.flashMode = Camera.Parameters.FLASH_MODE_OFF
                mCamera!!.parameters = parameters
            }
        } else {
            ToastUtils.showShort("您的设备不支持闪光灯")
        }
    }


    override fun onResume() {
        onWindowFocusChanged(true)
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

        /**
         * Shared by start when writing the extra and by onCreate when reading it as a
         * Serializable.
         */
        private const val KEY_TYPE = "type"

        fun start(context: Context, decviceType: SMDeviceType.DeviceTypesBean?) {
            // The context is cast to Activity, so a non-Activity context throws
            // ClassCastException; if permission is denied, nothing is launched.
            HmCRxPermissionUtil.request(context as Activity, object:HmCRxPermissionUtil.OnRequestPermissionListener2{
                override fun onRequestPermission(granted: Boolean) {
                    if (granted){
                        val intent = Intent(context, AddGateWayScanActivity::class.java)
                        intent.putExtra(KEY_TYPE, decviceType)
                        context.startActivity(intent)
                    }
                }
            }, Manifest.permission.CAMERA)
        }
    }

}
