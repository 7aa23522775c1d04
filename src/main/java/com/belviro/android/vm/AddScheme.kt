/*
 * Requests a new scheme by name and returns the response without calling data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun addScheme(
    name: String,
) = RetrofitBfManager.getApiService(RequestService::class.java)
        .addScheme(name)
