/*
 * Suspends while requesting deletion of the bulletin-board entry with this id, returning the
 * response's data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun bulletinBoardDelete(id : String) =
    RetrofitBfManager.getApiService(RequestService::class.java).bulletinBoardDelete(id).data()
