/*
 * Loads industry entries from StoreTagService, either the top level or the children of a given
 * areaLayer.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.comm.entity.HmCIndustryChildBean
import com.belviro.collect_library.http.RetrofitManager

suspend fun fetchIndustry(
  isFirst: Boolean,
  areaLayer: String,
): List<HmCIndustryChildBean>? {
  val apiService = RetrofitManager.getApiService(StoreTagService::class.java)
  // When isFirst is true, areaLayer is ignored and the top-level endpoint is called.
  return if (isFirst) apiService.getIndustry().data() else apiService.getChildIndustry(areaLayer).data()
}
