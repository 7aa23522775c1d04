/*
 * Water-meter detail screen: it supplies the title and log type to the shared detail base
 * activity, and start opens it with the device id.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

class WateMeterDetailActivity : WaterOrEletricyDetailBaseActivity() {
    override fun getTopTitle(): String {
        return "用水详情"
    }

    override fun getLogType(): Int = 220
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

    }

    companion object {
        const val KEY_ID = "id"
        /**
         * @param deviceId 设备id
         */
        fun start(context: Context, deviceId: String?) {
            val starter = Intent(context, WateMeterDetailActivity::class.java)
            // The extra key "id" must match the name the base activity reads in initView, or
            // mDeviceId stays null there.
            starter.putExtra(KEY_ID, deviceId)
            context.startActivity(starter)
        }
    }
}
