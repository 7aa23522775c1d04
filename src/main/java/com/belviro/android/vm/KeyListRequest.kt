/*
 * Fetches keys for controlId and searchType, returning the raw response without unwrapping data.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun RequestRepo.keyListRequest(
    controlId: String,
    searchType: Int
) = RetrofitBfManager.getApiService(RequestService::class.java).keyList(controlId, searchType)
