/*
 * Declares Retrofit multipart POST upload calls, each returning an unexecuted Call of the raw
 * ResponseBody that the caller must execute or enqueue. Calls with a fixed path resolve it against
 * the Retrofit base URL, and the others take the full endpoint through the @Url argument.
 */
package com.belviro.collect_library.imageup

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * 文件上传接口类
 */

interface CollectService {

    @Multipart
    @POST("app/fileupload")
    @Headers("headName:china369")
    fun upImageFile(@Part files: MutableList<MultipartBody.Part>): Call<ResponseBody>

    @Multipart
    @POST()
    fun upImageFile2Hmfs(@Url url: String, @Part files: MutableList<MultipartBody.Part>): Call<ResponseBody>

    @Multipart
    @POST("")
    fun upVideoFile2Hmfs(@Url url: String, @Part files: MutableList<MultipartBody.Part>): Call<ResponseBody>

    @Multipart
    @POST
    fun uploadImageAddTime(
        @Url url: String,
        @Part file: MultipartBody.Part,
        @Part("timestamp") timestampBody: RequestBody
    ): Call<ResponseBody>

    @Multipart
    @POST("hmcsIimsAd/api/ad/fileUpload")
    fun upImageFileAdNew(@Part files: MutableList<MultipartBody.Part>, @Part("areaLayer") layer: RequestBody): Call<ResponseBody>
}
