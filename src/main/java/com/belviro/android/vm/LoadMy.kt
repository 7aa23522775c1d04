/*
 * Calls getMy on the request service with page number and size passed as strings and returns
 * data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun loadMy(currentPage: String, pageSize: String) = RetrofitBfManager.getApiService(
    RequestService::class.java
).getMy(currentPage, pageSize).data()
