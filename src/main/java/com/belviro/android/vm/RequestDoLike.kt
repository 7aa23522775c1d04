/*
 * Calls RequestService.doLike for the given selfCardId and returns the Boolean from its data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun requestDoLike(selfCardId :String): Boolean {
    return RetrofitBfManager.getApiService(RequestService::class.java).doLike(selfCardId).data()
}
