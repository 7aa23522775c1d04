package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * The whole param list is sent in a single service call.
 */
suspend fun bulletinBoardAdd(param : MutableList<Any>) =
    RetrofitBfManager.getApiService(RequestService::class.java).bulletinBoardAdd(param).data()
