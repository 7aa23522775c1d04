/*
 * Calls customExecute with the scene ID fixed at construction and returns data()'s result; a new
 * scene needs a new instance.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 *  执行场景
 */
internal class CustomExecuteCall(private val sceneId: String){
    suspend operator fun invoke() = RetrofitBfManager.getApiService(RequestService::class.java).customExecute(sceneId).data()
}
