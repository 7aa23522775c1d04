/*
 * Requests a community's service job list, always passing 0 and 2 plus an optional recruit status,
 * and returns the response's data() result.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun getServiceJobList(communityId: String, recruitStatus: Int?) = RetrofitBfManager.getApiService(RequestService::class.java).getServiceJobList(communityId, 0, 2, recruitStatus).data()
