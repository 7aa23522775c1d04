/*
 * Uploads a local file as one multipart part, then turns the returned filePath into text. The
 * suspend uploadFileAndConvert wraps the file in a progress body and returns data() from
 * videoUpload. The RequestRepo extension takes that UploadFileVo and runs audioToTextRequest
 * through launchOnIONoToast. It then posts the text to success, or posts failResult to fail.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.hmt.live.bean.UploadFileVo
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.comm.HmCProgressRequestBody
import com.belviro.collect_library.http.RetrofitBfManager
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun uploadFileAndConvert(
    fileLocalPath: String,
    isVideo: Boolean,
): UploadFileVo {
    val list = ArrayList<MultipartBody.Part>()
    val file = File(fileLocalPath)
    // The size argument is 8 * 1024 * 1024 for video and 1024 otherwise; the type is "video" or
    // "image".
    val requestFile: RequestBody = HmCProgressRequestBody(
        file,
        if (isVideo) 8 * 1024 * 1024 else 1024,
        if (isVideo) "video" else "image",
        object : HmCProgressRequestBody.UploadCallbacks {
            // Upload progress is not reported
            override fun onProgressUpdate(percentage: Long) {
            }
        }
    )
    // Sent under the form field multipartFile, using the file's own name.
    list.add(MultipartBody.Part.createFormData("multipartFile", file.name, requestFile))
    return RetrofitBfManager.getApiService(RequestService::class.java).videoUpload(list).data()
}

/**
 * 根据上传结果转换文件，路径为空或转换失败时通知失败
 */
fun RequestRepo.uploadFileAndConvert(vo: UploadFileVo?,
                fail: MutableLiveData<ApiException>,
                failResult: ApiException?,
                success: MutableLiveData<String>) {
    val filePath = vo?.filePath
    // A null vo, or a null or empty path, posts failResult without making a request; failResult
    // may itself be null.
    if (filePath.isNullOrEmpty()) {
        fail.postValue(failResult)
        return
    }
    // An empty or null text result and a request error both post the same failResult.
    launchOnIONoToast({ audioToTextRequest(filePath) }, {
        if (it.isNullOrEmpty()) {
            fail.postValue(failResult)
        } else {
            success.postValue(it)
        }
    }, {
        fail.postValue(failResult)
    })
}
