/*
 * Scan screen built on HmCBaseScanActivity that hides the album entry and delivers each scan
 * result through the event bus instead of an activity result. start first asks for camera and
 * storage permissions and launches the screen only when they are granted, passing an optional type
 * that is echoed back with the result.
 */
package com.belviro.collect_library.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.utils.HmCRxPermissionUtil

/**
 * 自定义扫码
 */
class HmCDefinedScanActivity : HmCBaseScanActivity() {

    companion object{

        const val KEY_TYPE = "type"

        /**
         * 该活动也是做为工具类使用，所以不必进行传参
         * @param activity Activity
         * @param type String?
         */
        fun start(activity : Activity,type:String?=null) {
            val array = arrayOf(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            HmCRxPermissionUtil.request(
                activity,
                object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                    // When permission is denied nothing is launched and the caller gets no
                    // callback.
                    override fun onRequestPermission(granted: Boolean) {
                        if (granted) {
                            val intent = Intent(activity,HmCDefinedScanActivity::class.java)
                            intent.putExtra(KEY_TYPE, type)
                            activity.startActivity(intent)
                        }
                    }
                }, *array)
        }
    }

    private var mType : String? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mTvAlbum?.visibility = View.GONE
        mType = intent.getStringExtra(KEY_TYPE)
    }

    override fun scanResult(result: String) {
        // The stored type travels with the scanned text, so subscribers can tell which start call
        // the result belongs to; the screen closes after one result.
        EventBusManager.INSTNNCE.post(EventMsg.TsScanResult(result,mType))
        finish()
    }
}
