/*
 * Fetches one page of the collection list, passing the page number and page size as strings.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun fetchCollection(currentPage: String, pageSize: String) = RetrofitBfManager
    .getApiService(RequestService::class.java).getCollection(currentPage, pageSize).data()
