/*
 * A scanning screen that reads a device type from its launching intent and checks each scanned
 * code against the format for that type. Depending on the type, it opens an activation or wireless
 * gateway screen, sends a robot check through RequestViewModel, or posts the code on the event bus
 * and closes. Robot checks are asynchronous: scanResult stores devid and calls robotChek, and the
 * observers registered in initData later open AcousticWaveActivity or reset flag. The start helper
 * requests camera and storage permissions and launches the screen from the permission listener.
 */
package com.belviro.android.storemonitor.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.common.view.ScanDefinedView
import com.belviro.android.hmt.im.event.SendMessageEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.comm.entity.SMDeviceType.DeviceTypesBean
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.view.HmCBaseScanActivity

class HmGateWayScanActivity : HmCBaseScanActivity() {
    private var mCheckBox: CheckBox? = null
    private val mRequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    private var mDefinedView: ScanDefinedView? = null

    private var mDeviceType: DeviceTypesBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Read under the same key that start uses; if the extra is missing this stays null and
        // scanResult ignores every scan.
        mDeviceType = intent.getSerializableExtra(KEY_TYPE) as DeviceTypesBean?
        mTvAlbum?.visibility = View.GONE
        mCheckBox = findViewById(R.id.mCheckBox)
        mDefinedView = findViewById(R.id.mDefinedView)
        //设置扫描提示语
        mDefinedView?.mTextHint = "请扫描设备、说明书或包装上的二维码"

        // The label is flipped from isChecked, while the light itself is toggled by switchLight on
        // every change.
        mCheckBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mCheckBox!!.text = "关闭手电筒"
            } else {
                mCheckBox!!.text = "打开手电筒"
            }
            mRemoteView?.switchLight()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Reads devid when the result arrives, so it uses the code from the latest scan, not
        // necessarily the one that triggered the request.
        mRequestViewModel.getRobotChekSuccess.observe(
            this,
            Observer {
                AcousticWaveActivity.start(this, devid, mDeviceType)
                finish()
            },
        )

        mRequestViewModel.getRobotChekError.observe(
            this,
            Observer<ApiException> { ex ->
                if (ex.errorCode == 0) {
                    AcousticWaveActivity.start(this, devid, mDeviceType)
                    finish()
                } else {
                    // Clearing flag lets the next matching scan send a new robotChek.
                    flag = false
                    ToastUtils.showShort(ex.errorMessage)
                }
            },
        )
    }

    /**
     * Set once a robot check is sent; while true, further robot scans only update devid.
     */
    private var flag: Boolean = false
    private var devid: String = ""
    override fun scanResult(result: String) {
        super.scanResult(result)
        // With no device type, scans produce no toast and do not finish the screen.
        mDeviceType?.let { it1 ->
            val type = it1.type

            if (type != null && type == 101) {//智能网关
                if (result.startsWith("FiD")) {
                    //                    智能网关激活
                    ActivationGateWayActivity.start(this, result, mDeviceType)
                    finish()
                } else {
                    ToastUtils.showShort("非网关号，请重新扫码")
                }
            } else if (type != null && type == 103) {//智能网关
                // Type 103 needs exactly seven digits: "1234567" passes, while "123456" or
                // "12345a7" shows the toast.
                if (result.length == 7 && TextUtils.isDigitsOnly(result)) {
                    ActivationGateWayActivity.start(this, result, mDeviceType)
                    finish()
                } else {
                    ToastUtils.showShort("请扫码数字型二维码")
                }
            } else if (type != null && type == 102) {//无线进销存网关
                if (result.startsWith("FiD")) {
                    WirelessGatewayActivity.start(this, result, mDeviceType)
                    finish()
                } else {
                    ToastUtils.showShort("非网关号，请重新扫码")
                }
            } else if (type != null && type == 131) {//外呼机器人

                if (result.startsWith("http://we.qq.com")) {
                    val mResult = result.substring(result.indexOf("#") + 1)
                    devid = mResult
                    // Only the first matching scan sends robotChek until a check fails. Later scans still overwrite
                    // devid, which the result observers then pass on.
                    if (!flag) {
                        mRequestViewModel.robotChek(type, devid)
                    }
                    flag = true


                } else {
                    ToastUtils.showShort("非正常设备号，请重新扫码")
                }
            } else if (type != null && type == 711 || type != null && type == 801
                || type != null && type == 712 || type != null && type == 721
                || type != null && type == 722
            ) {//获取智能水表编码
                // The raw scan is handed to whichever subscriber listens for WaterDeviceCode, then
                // the screen closes.
                EventBusUtils.getInstance().post(SendMessageEvent.WaterDeviceCode(result))
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hm_gate_way_scan
    }


    companion object {
        private const val KEY_TYPE = "type"

        fun start(activity: Activity, deviceType: DeviceTypesBean?) {
            HmCRxPermissionUtil.request(
                activity,
                HmCRxPermissionUtil.OnRequestPermissionListener2 {
                    val intent = Intent(activity, HmGateWayScanActivity::class.java)
                    // The literal "type" matches KEY_TYPE, which initView reads back.
                    intent.putExtra("type", deviceType)
                    activity.startActivity(intent)
                },
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        }
    }
}
