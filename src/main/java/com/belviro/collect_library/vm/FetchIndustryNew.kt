/*
 * Loads industry entries from one endpoint, sending an empty string instead of areaLayer when
 * isFirst is true.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun fetchIndustryNew(
  isFirst: Boolean,
  areaLayer: String?,
) = RetrofitManager.getApiService(StoreTagService::class.java)
  .getIndustryNew(if (isFirst) "" else areaLayer)
  .data()
