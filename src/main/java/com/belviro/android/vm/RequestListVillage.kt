/*
 * Passes the paging values and a nullable areaLayer to listVillage, then returns data() of the
 * response.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun requestListVillage(pageNum: Int, pageSize: Int, areaLayer: String?) = RetrofitBfManager
    .getApiService(RequestService::class.java)
    .listVillage(pageNum, pageSize, areaLayer).data()
