/*
 * Sends the parameters to the image-compare endpoint of the Retrofit RequestService inside a
 * coroutine and returns the payload taken out by data().
 */
package com.belviro.android.vm

import com.belviro.android.circle.network.entity.RsaFrParameter
import com.belviro.android.hmt.entity.IDImageCompareVo
import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun aiidImageCompareRequest(params: RsaFrParameter): IDImageCompareVo =
    RetrofitBfManager.getApiService(RequestService::class.java).AIIDImageCompare(
        params
    ).data()
