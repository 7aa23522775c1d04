/*
 * Fetches the recorder list for one device id from StoreTagService and returns the response's
 * data().
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.storemonitor.CameraRecordListDto
import com.belviro.collect_library.http.RetrofitManager

suspend fun fetchDateRecorders(devId: String): List<CameraRecordListDto>? = RetrofitManager.getApiService(
  StoreTagService::class.java
).getDateRecorders(devId).data()
