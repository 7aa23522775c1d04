package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent

/**
 * The device alarm notifications of a scheme: the alarm list screen that replaced
 * NewStoreDeviceWarnsActivity, opened from the store home and the critical warning pop-up. The
 * notify processors check whether it is on top.
 */
class DeviceAlarmNotificationActivity : NewStoreDeviceWarnsActivity() {

    companion object {
        /**
         * Opening with a scheme id scopes the requests to that scheme and shows the clear-all
         * button.
         */
        @JvmStatic
        fun start(context: Context, schemeId: String?) {
            val intent = Intent(context, DeviceAlarmNotificationActivity::class.java)
            intent.putExtra("schemeId", schemeId)
            context.startActivity(intent)
        }
    }
}
