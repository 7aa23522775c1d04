/*
 * Suspends while requesting branches for the conference id, returning the response's data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun branchList(conferenceId:String) =
    RetrofitBfManager.getApiService(RequestService::class.java).branchList(conferenceId).data()
