/*
 * Sends one operation record to the backend by passing a BuryingPointParam's fields to the
 * service's operationObject call and enqueueing it on a background thread, so the caller never
 * blocks. The callback leaves both the response and the failure unhandled.
 */
package com.belviro.collect_library.utils

import com.belviro.collect_library.comm.entity.BuryingPointParam
import com.belviro.collect_library.http.RetrofitManager
import com.belviro.collect_library.vm.BuryingPointService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object BuryingPointUtil {

    fun operationObject(params: BuryingPointParam) {
        // The fields are passed by position, so this order must match the parameter order of
        // BuryingPointService.operationObject.
        RetrofitManager.getApiService(
            BuryingPointService::class.java
        ).operationObject(
            params.appId,
            params.areaLayer,
            params.userName,
            params.operType,
            params.operModule,
            params.operContent,
            params.sourceType,
            params.ip
        ).enqueue(operationCallback())
    }

    // Reporting is fire-and-forget; the response is not handled
    private fun <T> operationCallback(): Callback<T> = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
        }
    }
}
