/*
 * Opens the electricity-usage detail screen on top of WaterOrEletricyDetailBaseActivity. It
 * supplies only the title and log type 221, and start passes the device id under KEY_ID.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

class ElectricyMeterDetailActivity : WaterOrEletricyDetailBaseActivity() {

    companion object {
        const val KEY_ID = "id"

        fun start(context: Context, deviceId: String?) {
            context.startActivity(
                Intent(
                    context,
                    ElectricyMeterDetailActivity::class.java
                ).apply {
                putExtra(KEY_ID, deviceId)
            })
        }
    }

    /**
     * Adds nothing and simply runs the base setup.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    override fun getTopTitle(): String = "用电详情"

    override fun getLogType(): Int = 221
}
