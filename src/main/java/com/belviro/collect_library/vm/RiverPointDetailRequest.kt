/*
 * Builds a deferred suspend call that fetches a river point's detail by id and returns the
 * response's data(); nothing is sent until it is invoked.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.comm.entity.MonitorSourcesRequest
import com.belviro.collect_library.http.RetrofitManager

internal fun riverPointDetailRequest(
    id: String,
): suspend () -> MonitorSourcesRequest? = {
    RetrofitManager.getApiService(CollectMainService::class.java).riverPointDetail(id).data()
}
