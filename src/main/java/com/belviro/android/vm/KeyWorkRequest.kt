/*
 * Triggers keyWork for one key ID and returns the raw, still-wrapped response.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun RequestRepo.keyWorkRequest(keyId: String) =
    RetrofitBfManager.getApiService(RequestService::class.java).keyWork(keyId)
