/*
 * Gets RequestService from RetrofitBfManager, passes the four strings through unchanged and
 * returns data() of the suspending response.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun helpCupboardEdit(
    id: String,
    name: String,
    positionId: String,
    isOfflineNotice: String
) = RetrofitBfManager.getApiService(RequestService::class.java).helpCupboardEdit(
    id,
    name,
    positionId,
    isOfflineNotice
).data()
