/*
 * Fetches veg hot labels for an optional search value from CollectMainService and returns the
 * response's data() result.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun getVegHotLabel(searchVal: String?) =
    RetrofitManager.getApiService(CollectMainService::class.java).getVegHotLabel(searchVal).data()
