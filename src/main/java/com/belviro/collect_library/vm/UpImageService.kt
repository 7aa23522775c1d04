package com.belviro.collect_library.vm

import com.belviro.base_library.http.TinyApiResponse
import com.belviro.collect_library.comm.UrlConstants
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Image upload of a special equipment's map marker picture; the reply's data is the image URL.
 */
interface UpImageService {

    @Multipart
    @POST(UrlConstants.TS_ADD_MODIFY_UPIMAGE)
    suspend fun upTsImageFile(
        @Part parts: List<MultipartBody.Part>,
        @Part("areaLayer") areaLayer: RequestBody
    ): TinyApiResponse<String>
}
