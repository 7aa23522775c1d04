/*
 * Observer for failed user name requests while adding a device; it logs a fixed message and drops
 * the exception details.
 */
package com.belviro.collect_library.view

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.belviro.base_library.http.ApiException

internal object DeviceAddActivityUserNameFailObserver : Observer<ApiException> {
    override fun onChanged(obj: ApiException?) {
        LogUtils.e("获取用户名错误")
    }

}
