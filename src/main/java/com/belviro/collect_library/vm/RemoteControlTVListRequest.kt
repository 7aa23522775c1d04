/*
 * Requests the TV control list for a schemeId that may be null and returns its data() result.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun remoteControlTVListRequest(schemeId: String?) = RetrofitManager.getApiService(
    StoreTagService::class.java).remoteControlTVList(schemeId).data()
