/*
 * Calls CollectMainService.mCameraCarDelete with the given id and returns the response's data()
 * result.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun mCameraCarDelete(id:String) = RetrofitManager.getApiService(CollectMainService::class.java).mCameraCarDelete(id).data()
