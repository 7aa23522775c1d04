/*
 * Looks up by the given id through the shared API service and returns data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun getSimpleById(id: String) = RetrofitBfManager.getApiService(RequestService::class.java).getSimpleById(id).data()
