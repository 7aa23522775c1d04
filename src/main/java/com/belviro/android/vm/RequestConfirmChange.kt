/*
 * Sends this ConfirmChangeBean via RequestService.confirmChange, suspending, then returns the
 * call's data() result.
 */
package com.belviro.android.vm

import com.belviro.android.hmt.meeting.bean.ConfirmChangeBean
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun ConfirmChangeBean.requestConfirmChange() =
    RetrofitBfManager.getApiService(RequestService::class.java).confirmChange(this).data()
