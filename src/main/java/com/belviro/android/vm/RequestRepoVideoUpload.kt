/*
 * Uploads one local file as a single multipart part and suspends until the server returns its
 * UploadFileVo.
 */
package com.belviro.android.vm

import com.belviro.android.hmt.live.bean.UploadFileVo
import com.belviro.collect_library.comm.HmCProgressRequestBody
import com.belviro.collect_library.http.RetrofitBfManager

import java.io.File

import okhttp3.MultipartBody

internal suspend fun uploadVideo(fileLocalPath: String, isVideo: Boolean): UploadFileVo {
    val files = mutableListOf<MultipartBody.Part>()
    val file = File(fileLocalPath)
    val requestFile = HmCProgressRequestBody(
        file,
        if (isVideo) 8388608 else 1024,
        if (isVideo) "video" else "image",
        VideoUploadProgressCallbacks
    )
    // The part is sent under the form field fileId, with the local file's own name as its
    // filename.
    val fileItem = MultipartBody.Part.createFormData("fileId", file.name, requestFile)
    files.add(fileItem)
    // The request's response is unwrapped by data() into the UploadFileVo returned to the caller.
    return RetrofitBfManager.getApiService(RequestService::class.java).videoUpload(files).data()
}
