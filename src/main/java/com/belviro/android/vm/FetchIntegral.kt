/*
 * Suspends on the parameterless getIntegral call and returns the GetPayInfoDto that data() takes
 * from its reply.
 */
package com.belviro.android.vm

import com.belviro.android.hmt.entity.GetPayInfoDto
import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun fetchIntegral(): GetPayInfoDto =
    RetrofitBfManager.getApiService(RequestService::class.java).getIntegral().data()
