/*
 * Suspends while upApkFileHmfs sends the multipart parts to url, returning the nullable ApkBean
 * from the response's data().
 */
package com.belviro.collect_library.base_info.vm

import com.belviro.collect_library.base_info.entity.ApkBean
import com.belviro.collect_library.http.RetrofitManager
import okhttp3.MultipartBody

suspend fun requestUpApkFileHmfs(
    url: String,
    parts: List<MultipartBody.Part>
): ApkBean? = RetrofitManager.getApiService(RequestService::class.java).upApkFileHmfs(url,parts)
    .data()
