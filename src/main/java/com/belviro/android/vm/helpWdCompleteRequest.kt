/*
 * Calls RequestService.helpWdComplete with the id, the user type, the logged-in user name from
 * NewApplication and a fixed 1, then returns data().
 */
package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun helpWdCompleteRequest(id: String, userType: Int) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .helpWdComplete(id, userType, NewApplication.instance.loginUserName, 1).data()
