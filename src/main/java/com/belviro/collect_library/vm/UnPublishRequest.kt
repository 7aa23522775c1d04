/*
 * Calls unPublis on the StoreTagService from RetrofitManager with the given url and bean,
 * returning its result without a data() step.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager
import com.belviro.collect_library.storemonitor.webrtc.SrsUnpublishBean

suspend fun unPublishRequest(url: String, bean: SrsUnpublishBean) = RetrofitManager.getApiService(
    StoreTagService::class.java).unPublis(url,bean)
