/*
 * Requests food detail by type code, store and area layer, returning data() of the response.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun requestDetailFood(typeCode: String,storeId: String, areaLayer: String) = RetrofitManager.getApiService(CollectMainService::class.java).getDetailFood(typeCode, storeId, areaLayer).data()
