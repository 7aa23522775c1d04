/*
 * Suspends while sending the whole parameter list in one bulletinBoardAdd request, returning the
 * response's data().
 */
package com.belviro.android.vm

import com.belviro.android.storemonitor.bean.QuickAddInstructParam

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun bulletinBoardAdd(param : List<QuickAddInstructParam>) =
    RetrofitBfManager.getApiService(RequestService::class.java).bulletinBoardAdd(param).data()
