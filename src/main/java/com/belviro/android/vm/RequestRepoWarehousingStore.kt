/*
 * Sends one required SN code, an optional second one (may be null), and a version to the
 * warehousing-store endpoint, returning the unwrapped String result.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun warehousingStore(
    snCode1: String,
    snCode2: String?,
    version: String
): String =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .warehousingStore(snCode1, snCode2, version).data()
