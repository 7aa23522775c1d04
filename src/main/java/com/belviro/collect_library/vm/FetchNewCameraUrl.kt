/*
 * Fetches camera URL data for a relation id from StoreTagService and returns the response's
 * data().
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.comm.entity.NewCameraUrlDto
import com.belviro.collect_library.http.RetrofitManager

suspend fun fetchNewCameraUrl(relationId: String): NewCameraUrlDto = RetrofitManager.getApiService(
  StoreTagService::class.java
).getNewCameraById(relationId).data()
