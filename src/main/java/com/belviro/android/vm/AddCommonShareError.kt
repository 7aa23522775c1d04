/*
 * Handles a failed share request: error code 0 counts as success and posts the SharePeopleSucces
 * event on the bus, while any other code shows the error message as a toast.
 */
package com.belviro.android.vm

import com.blankj.utilcode.util.ToastUtils
import com.belviro.android.storemonitor.bean.SharePeople
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.manager.EventBusManager

internal suspend fun addCommonShareError(e: ApiException) {
    if (e.errorCode == 0) { // 成功
        EventBusManager.INSTNNCE.post(SharePeople.SharePeopleSucces())
    } else {
        ToastUtils.showShort(e.errorMessage)
    }
}
