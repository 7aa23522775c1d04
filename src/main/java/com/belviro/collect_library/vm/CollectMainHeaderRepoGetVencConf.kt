/*
 * Requests VencConf for an id and channel from CollectMainService and returns the response's
 * data() result.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun getVencConf(id: String, channel: String) = RetrofitManager.getApiService(CollectMainService::class.java).getVencConf(id, channel).data()
