/*
 * Builds a multipart upload for a video, image or document, chosen by param.fileType, and sends it
 * to a path specific to that type. It returns the response data. Videos also get a thumbnail
 * frame, saved under the external cache directory and sent as its own part. The main file body
 * reports progress through the optional callbacks.
 */
package com.belviro.android.vm

import android.media.ThumbnailUtils
import android.provider.MediaStore
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.entity.UpFileParam
import com.belviro.android.common.entity.UpFileVo
import com.belviro.android.hmt.util.BitmapUtils
import com.belviro.android.news.tool.SdcardTool
import com.belviro.collect_library.base_info.utils.ProgressRequestBody
import com.belviro.collect_library.http.RetrofitBfManager
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun upFileRequest(
    param: UpFileParam,
    callbacks: ProgressRequestBody.UploadCallbacks?
): UpFileVo? {
    var parts = ArrayList<MultipartBody.Part>()
    var url = ""
    var fileName = ""
    // For any other fileType, fileName and url stay empty, so the file part gets an empty field
    // name and the request path is only the query string.
    when (param.fileType) {
        //视频
        1 -> {
            fileName = "video"
            url = "hmfsMedia/v2/video/upload"
            //获取视频缩略图，保存在外部缓存目录下的.hongmeng/thumb目录
            var bitmap = ThumbnailUtils.createVideoThumbnail(
                param.filePath.orEmpty(), MediaStore.Video.Thumbnails.MINI_KIND
            )
            val cachePath: String =
                NewApplication.instance.getExternalCacheDir()!!.getAbsolutePath()
            // The parent folder is checked before the thumb folder, and both are checked before
            // saveBitmap writes into that folder.
            SdcardTool.checkCacheDirectory("$cachePath/.hongmeng/")
            SdcardTool.checkCacheDirectory("$cachePath/.hongmeng/thumb/")
            val filePath =
                BitmapUtils.saveBitmap(bitmap, "$cachePath/.hongmeng/thumb", false)
            val file = File(filePath)
            var requestBody: RequestBody =
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The thumbnail goes in its own "videoFrame" field and is added to the list before the
            // main video part.
            var part = MultipartBody.Part.createFormData("videoFrame", file.name, requestBody)
            parts.add(part)
        }
        //图片
        2 -> {
            fileName = "image"
            url = "hmfsMedia/v2/image/upload"
        }
        //文件
        3 -> {
            fileName = "doc"
            url = "hmfsMedia/v2/doc/upload"
        }
        else -> {}
    }
    val file = File(param.filePath)
    val requestBody = ProgressRequestBody(
        file, 1024 * 1024 * 1024, "multipart/form-data",
        callbacks
    )
    val part: MultipartBody.Part = MultipartBody.Part.createFormData(fileName, file.name, requestBody)
    parts.add(part)
    // The query is appended after the branch, so every type, including unknown ones, carries
    // areaLayer and sourceType. For example, an image with areaLayer 1 and sourceType 2 gives
    // hmfsMedia/v2/image/upload?areaLayer=1&sourceType=2.
    url += "?areaLayer=${param.areaLayer}&sourceType=${param.sourceType}"
    return RetrofitBfManager.getApiService(RequestService::class.java).upFile(url, parts).data()
}
