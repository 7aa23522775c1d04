/*
 * Fetches the regions under a parent layer, returning data() of the service response.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun requestSubordinateRegion(fatherLayer: String) = RetrofitManager.getApiService(CollectMainService::class.java).getSubordinateRegion(fatherLayer).data()
