/*
 * Fetches the service peoples list and returns the response's data() result.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun getServicePeoples() = RetrofitBfManager.getApiService(RequestService::class.java).getServicePeoples().data()
