/*
 * Passes the held id to deleteCollectRecord on CollectMainService from RetrofitManager and returns
 * the unwrapped data, which may be null.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

internal class DeleteCollectRecordRequest(private val id: String) {

     suspend operator fun invoke(): Any? {
        val service = RetrofitManager.getApiService(CollectMainService::class.java)
        return service.deleteCollectRecord(id)
            .data()
    }
}
