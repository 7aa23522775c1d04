/*
 * Sends an auto colour update and returns the service call's result as is, without calling data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun updateAutoColourBlock(id: String, para: String) =
    RetrofitBfManager.getApiService(RequestService::class.java).updateAutoColour(id, para)
