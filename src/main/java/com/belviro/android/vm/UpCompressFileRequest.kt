/*
 * Uploads one file as a multipart request to an endpoint chosen by param.type and returns the
 * unwrapped UpFileVo. The file body reports upload progress through the optional callbacks.
 */
package com.belviro.android.vm

import com.belviro.android.common.entity.UpFileCompressParam
import com.belviro.android.common.entity.UpFileVo
import com.belviro.collect_library.base_info.utils.ProgressRequestBody
import com.belviro.collect_library.http.RetrofitBfManager

import java.io.File
import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun upCompressFile(
    param: UpFileCompressParam, callbacks: ProgressRequestBody.UploadCallbacks?
): UpFileVo {
    val list: MutableList<MultipartBody.Part> = ArrayList<MultipartBody.Part>()
    var key = ""
    var url = ""
    var mediaType: RequestBody? = null
    // Type 1 or 2 picks the image endpoint, 3 picks video and 4 picks doc. Any other value leaves
    // key and url empty and mediaType null.
    when (param.type) {
        1, 2 -> {
            key = "image"
            url = "img_video_compress_api/v1/img_compress"
        }

        3 -> {
            key = "video"
            url = "img_video_compress_api/v1/video_compress"
        }

        4 -> {
            key = "doc"
            url = "img_video_compress_api/v1/glb_upload"
            val type = param.fileType
            // Only type 4 sends a fileType part, and only when param.fileType is non-null.
            mediaType = if (type == null) null else type.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull())
        }
    }
    val file = File(param.filePath)
    val requestFile = ProgressRequestBody(file, 1073741824, "multipart/form-data",
        callbacks)
    // The form field name is the key chosen above, and the filename is the file's own name.
    val multiPart = MultipartBody.Part.createFormData(key, file.name, requestFile)
    list.add(multiPart)
    // The relative url set in the when block selects the endpoint, and data() unwraps the
    // response.
    return RetrofitBfManager.getApiService(RequestService::class.java)
        .upCompressFile(url, list, mediaType).data()
}
