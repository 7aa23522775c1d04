/*
 * Suspends on the alterKeyName service call, returning its response without calling data() on it.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun alterKeyNameRequest(
    keyId: String,
    name: String
) = RetrofitBfManager.getApiService(RequestService::class.java)
    .alterKeyName(keyId, name)
