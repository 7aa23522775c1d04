/*
 * Uploads the multipart parts to the given url through CollectMainService.upFile and returns
 * data() from the response; call it from a coroutine.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager
import okhttp3.MultipartBody

suspend fun upFile(
    url: String,
    parts: List<MultipartBody.Part>
) = RetrofitManager.getApiService(CollectMainService::class.java).upFile(
    url,
    parts
).data()
