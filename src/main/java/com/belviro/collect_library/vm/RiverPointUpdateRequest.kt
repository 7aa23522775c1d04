/*
 * Builds a deferred suspend call that sends the given body to riverPointUpdate and returns the
 * response's data(); nothing is sent until it is invoked.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.comm.entity.MonitorSourcesRequest
import com.belviro.collect_library.http.RetrofitManager

internal fun riverPointUpdateRequest(
    body: MonitorSourcesRequest,
): suspend () -> Any? = {
    RetrofitManager.getApiService(CollectMainService::class.java).riverPointUpdate(body).data()
}
