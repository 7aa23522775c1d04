/*
 * Performs the multipart upload through the UpImageService obtained from RetrofitManager and
 * returns the result of data() on its response.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager
import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun upTsImageFileRequest(
    parts: List<MultipartBody.Part>,
    areaLayer: RequestBody
) =
    RetrofitManager.getApiService(UpImageService::class.java)
        .upTsImageFile(parts,areaLayer).data()
