/*
 * Observer that ignores each response and only logs an error-level message.
 */
package com.belviro.collect_library.storemonitor

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.LogUtils

object DeviceUploadInfoObserver : Observer<Any> {
    override fun onChanged(response: Any?) {
        LogUtils.e("设备上传info")
    }

}
