/*
 * Sends an image URL to the OCR endpoint and returns the result of calling data() on the response.
 */
package com.belviro.collect_library.base_info.vm

import com.belviro.collect_library.http.RetrofitManager

internal suspend fun ocrBaseOcrRequest(imageUrl: String) = RetrofitManager.getApiService(RequestService::class.java).getOcrBaseOcr(imageUrl).data()
