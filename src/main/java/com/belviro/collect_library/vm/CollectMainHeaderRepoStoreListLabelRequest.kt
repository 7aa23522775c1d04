/*
 * Fetches the store label list for one area layer, returning data() of the response.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun requestStoreListLabel(areaLayer: String) = RetrofitManager.getApiService(CollectMainService::class.java).getStoreListLabel(areaLayer).data()
