/*
 * Suspending call asking RequestService for the logged-in user's agent status, unwrapped by
 * data().
 */
package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun requestAgentStatus(): Boolean? = RetrofitBfManager.getApiService(RequestService::class.java).getAgentStatus(NewApplication.instance.loginUserName).data()
