/*
 * Opens the activity's file picker through the click listener when the storage permission request
 * returns, whatever granted holds.
 */
package com.belviro.collect_library.base_info.view

import com.belviro.collect_library.utils.HmCRxPermissionUtil

internal class NetworkEcologyActivityPermissionListener(private val clickListener:NetworkEcologyActivityClickListener):HmCRxPermissionUtil.OnRequestPermissionListener2{
    override fun onRequestPermission(granted: Boolean) {
        clickListener.activity.openSystemFile()
    }


}
