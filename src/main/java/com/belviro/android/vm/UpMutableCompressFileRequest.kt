/*
 * Uploads one local image or video to a compression endpoint picked by addPicVo.type. It returns
 * the server's CardAddPicVo, or null. Upload progress is reported through the optional callbacks.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.CardAddPicVo
import com.belviro.collect_library.base_info.utils.ProgressRequestBody
import com.belviro.collect_library.http.RetrofitBfManager
import java.io.File
import okhttp3.MultipartBody

suspend fun upMutableCompressFileRequest(
    addPicVo: CardAddPicVo,
    callbacks: ProgressRequestBody.UploadCallbacks?
): CardAddPicVo? {
    var parts = ArrayList<MultipartBody.Part>()
    // Any type other than "image" or "video" yields an empty URL.
    var url = when (addPicVo.type) {
        "image" -> {
            "img_video_compress_api/v1/img_compress"
        }
        "video" -> {
            "img_video_compress_api/v1/video_compress"
        }
        else -> {""}
    }
    val file = File(addPicVo.localUrl)
    val requestBody = ProgressRequestBody(
        file, 1024 * 1024 * 1024, "multipart/form-data",
        callbacks
    )
    // The form field is named after the type itself, for example "image" or "video".
    val part: MultipartBody.Part = MultipartBody.Part.createFormData(addPicVo.type, file.name, requestBody)
    parts.add(part)
    return RetrofitBfManager.getApiService(RequestService::class.java).upMutableCompressFile(url, parts).data()
}
