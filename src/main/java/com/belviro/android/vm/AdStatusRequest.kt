/*
 * Suspending status request that sends the logged-in user name from NewApplication.instance and
 * returns the response's data().
 */
package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun adStatusRequest() =
    RetrofitBfManager.getApiService(RequestService::class.java).getAdStatus(NewApplication.instance.loginUserName).data()
