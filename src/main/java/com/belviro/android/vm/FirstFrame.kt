/*
 * Requests the first-frame value for a live URL, scoped by the current user's area layer.
 */
package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun firstFrame(liveUrl: String?): String? {
    // Without a user or area layer, an empty string is sent instead.
    return RetrofitBfManager.getApiService(RequestService::class.java).getFirstFrame(NewApplication.instance.hmtUser?.areaLayer ?: "", liveUrl).data()
}
