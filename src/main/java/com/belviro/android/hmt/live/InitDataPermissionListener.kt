/*
 * Handles the init observer's audio permission request: on grant the activity starts publishing
 * via startPuish; on refusal a short toast asks the user to enable it.
 */
package com.belviro.android.hmt.live

import com.blankj.utilcode.util.ToastUtils
import com.belviro.collect_library.utils.HmCRxPermissionUtil

class InitDataPermissionListener (private val observer: InitDataPermissionObserver):HmCRxPermissionUtil.OnRequestPermissionListener2{
    override fun onRequestPermission(isRequest: Boolean) {
        if (isRequest) {
            observer.activity.startPuish()
        } else {
            ToastUtils.showShort("不开启摄像头权限无法使用！请开启！")
        }
    }
}
