/*
 * Supplies the Wi-Fi camera network setup layout and, once the view is built, sets the title bar
 * text to a fixed string, with no other behavior.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle

import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityWifiCameraNetworkSetBinding
import com.belviro.base_library.activity.BaseDataBindActivity

class WifiCameraNetworkActivity : BaseDataBindActivity<ActivityWifiCameraNetworkSetBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_wifi_camera_network_set
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.topTitle.tvTitle.text="配置网络"
    }

}
