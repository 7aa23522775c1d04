/*
 * Calls StoreTagService.publish with the url and bean and returns that call's result unchanged.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager
import com.belviro.collect_library.storemonitor.webrtc.SrsRequestBean

suspend fun publishRequest(url:String , bean: SrsRequestBean) = RetrofitManager.getApiService(
    StoreTagService::class.java).publish(url,bean)
