/*
 * Lets the user enter a device serial code by scanning or by typing it, then passes the code to
 * ScanActivity along with the chosen device's version and phone flag. The static start method asks
 * for camera and storage permissions, and it launches the screen only when they are granted,
 * passing the DeviceSelectVo under the "param" extra. initView reads that extra back, places the
 * manual-entry panel under the scan frame and wires the confirm button. The scanResult callback
 * handles scanned text, and both paths store the code in snCode before launching.
 */
package com.belviro.android.news.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.belviro.android.common.entity.DeviceSelectVo
import com.belviro.android.common.view.ScanDefinedView
import com.belviro.android.hmt.activity.ScanActivity
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.view.HmCBaseScanActivity

class DeviceScanActivity : HmCBaseScanActivity() {

    companion object {

        /**
         * If permission is refused, nothing is launched and no message is shown here.
         */
        fun start(activity: Activity, param: DeviceSelectVo) {
            HmCRxPermissionUtil.request(
                activity,
                object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                    override fun onRequestPermission(isPermission: Boolean) {
                        if (isPermission) {
                            activity.startActivity(Intent(activity,
                                DeviceScanActivity::class.java).apply {
                                putExtra("param", param)
                            })
                        }
                    }
                },
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

        private const val KEY_PARAM = "param"
    }

    private var mScanDefinedView: ScanDefinedView? = null
    private var mRlContent: RelativeLayout? = null
    private var mDetermine: TextView? = null
    private var mEtCode: EditText? = null

    private var mDeviceSelectVo = DeviceSelectVo()

    override fun getLayoutId(): Int = R.layout.activity_device_scan

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Assumes the screen was opened through start, so "param" holds a DeviceSelectVo;
        // otherwise the cast fails.
        mDeviceSelectVo = intent.getSerializableExtra("param") as DeviceSelectVo

        mScanDefinedView = findViewById(R.id.mScanDefinedView)
        mRlContent = findViewById(R.id.mRlContent)
        mDetermine = findViewById(R.id.mDetermine)
        mEtCode = findViewById(R.id.mEtCode)

        // Must run after mScanDefinedView is bound, because it reads that view's mRect.
        setEditSeat()

        onClick(View.OnClickListener {
            when (it.id) {
                R.id.mDetermine -> {
                    // A blank or whitespace-only entry shows a toast and stops. A valid entry is
                    // cleared from the field before launching.
                    val code = mEtCode!!.text.toString().trim()
                    if (code.isEmpty()) {
                        ToastUtils.showShort("请输入串码")
                        return@OnClickListener
                    }
                    mDeviceSelectVo.snCode = code
                    mEtCode!!.setText(null)
                    ScanActivity.start(this, code, mDeviceSelectVo.version, mDeviceSelectVo.isPhone == 1)
                }
            }
        }, mDetermine!!)
    }

    private fun setEditSeat() {
        // Places the top of the manual-entry panel 80 dp below the bottom edge of the scan frame,
        // converted to pixels.
        mRlContent!!.y = mScanDefinedView!!.mRect!!.bottom.toFloat() + SizeUtils.dp2px(80f)
    }

    /**
     * 扫描结果
     */
    override fun scanResult(result: String) {
        hideSoftInputView()
        // For version "1020" with a result starting "FiD", the serial is the text between "GT" and
        // "pass", so "FiDxGTAB12pass9" gives "AB12". Without "GT", the whole result is used. If
        // "pass" is missing or comes before "GT", substring throws and the catch falls back to the
        // whole result.
        if ("1020" == mDeviceSelectVo.version && result.startsWith("FiD")) {
            try {
                val gtIndex = result.indexOf("GT")
                mDeviceSelectVo.snCode = if (gtIndex < 0) result else result.substring(gtIndex + 2,
                    result.indexOf("pass"))
            } catch (e: Exception) {
                mDeviceSelectVo.snCode = result
            }
        } else {
            mDeviceSelectVo.snCode = result
        }
        // isPhone is passed as a boolean that is true only when it equals 1.
        ScanActivity.start(this, mDeviceSelectVo.snCode, mDeviceSelectVo.version, mDeviceSelectVo.isPhone == 1)
    }
}
