/*
 * Suspends while it requests head pictures and count for a card id.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * The second and third arguments are always fixed at 1 and 4.
 */
suspend fun headPicAndCountRequest(selfCardId: String) = RetrofitBfManager.getApiService(RequestService::class.java)
    .headPicAndCount(selfCardId, 1, 4).data()
