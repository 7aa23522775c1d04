/*
 * Calls RequestService.helpWdList with the id and user type, then returns the result of data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun helpWdListRequest(id: String, userType: Int) =

    RetrofitBfManager.getApiService(RequestService::class.java)
        .helpWdList(id, userType).data()
