/*
 * Searches industries by key and returns the data() result of the StoreTagService call.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun searchIndustryRequest(key: String) = RetrofitManager.getApiService(
    StoreTagService::class.java
).searchIndustry(key).data()
