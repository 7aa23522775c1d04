/*
 * Groups viewer-SDK calls for setup, cloud login, adding and deleting devices, and creating
 * groups. Every method shown has an empty body, so the calls change nothing and never invoke the
 * IResultCallback passed in.
 */
package com.belviro.collect_library.utils

import android.content.Context

import com.evlevio.smarthome.viewer.callback.IResultCallback

object ZJViewerHelper {

    private const val TAG = "ZJViewerHelper"

    fun initZJViewerSdk(context: Context, appId: String, companyId: String) {
    }

    fun loginCloudSign() {
    }

    fun addDevice(deviceId: String?, iResultCallback: IResultCallback) {
    }

    fun deleteDevice(deviceId: String?, iResultCallback: IResultCallback) {
    }

    fun createGroup(groupName: String?) {
    }
}
