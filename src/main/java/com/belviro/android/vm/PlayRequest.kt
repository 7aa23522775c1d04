/*
 * Suspends on RequestService.play with the URL and SrsRequestBean, and returns that call's result
 * to the caller unchanged.
 */
package com.belviro.android.vm

import com.belviro.android.hmt.live.bean.SrsRequestBean
import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun playRequest(
    url: String,
    srsResponseBean: SrsRequestBean,
) = RetrofitBfManager.getApiService(RequestService::class.java).play(url, srsResponseBean)
