/*
 * Handles a failed share call by error code: 0 posts the same SharePeopleSucces event as a
 * success, and any other code shows errorMessage as a short toast.
 */
package com.belviro.android.vm

import com.blankj.utilcode.util.ToastUtils
import com.belviro.android.storemonitor.bean.SharePeople
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.manager.EventBusManager

fun addShareFail(it: ApiException) {
    if (it.errorCode == 0){
        //添加分享成功
        EventBusManager.INSTNNCE.post(SharePeople.SharePeopleSucces())
    }else{
        ToastUtils.showShort(it.errorMessage)
    }
}
