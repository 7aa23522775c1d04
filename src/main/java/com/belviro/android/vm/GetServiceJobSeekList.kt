/*
 * Requests a community's job-seek list, always passing 0 and 2, and returns the response's data()
 * result.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun getServiceJobSeekList(communityId: String) = RetrofitBfManager.getApiService(RequestService::class.java).getServiceJobSeekList(communityId, 0, 2).data()
