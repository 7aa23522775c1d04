/*
 * Sends the string to audioToText and returns the text unwrapped by data(), or null.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun audioToTextRequest(it: String): String? =
    RetrofitBfManager.getApiService(RequestService::class.java).audioToText(it).data()
