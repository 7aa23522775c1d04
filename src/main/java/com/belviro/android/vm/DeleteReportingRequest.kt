/*
 * Runs the reporting deletion call for one id and returns the response's data payload.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * Focused helper for [RequestRepo.deleteReporting] (network call).
 */
internal class DeleteReportingRequest(private val id: String?) {

    suspend fun execute(): Any? =
        RetrofitBfManager.getApiService(RequestService::class.java).deleteReporting(id).data()
}
