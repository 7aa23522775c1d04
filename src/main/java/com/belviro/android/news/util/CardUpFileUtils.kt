/*
 * Wraps each local image or video file in a progress-reporting multipart part keyed by the item's
 * type, then submits one task per item to a two-thread pool. The pool is created once with the
 * singleton and is shared by every call.
 */
package com.belviro.android.news.util

import com.belviro.android.news.entity.CardAddPicVo
import com.belviro.base_library.listener.BeanResponseListener
import com.belviro.collect_library.base_info.utils.ProgressRequestBody

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import okhttp3.MultipartBody

object CardUpFileUtils {

    private var mExecutor: ExecutorService = Executors.newFixedThreadPool(2)

    fun upFile(
        param: List<CardAddPicVo>,
        listener: BeanResponseListener<CardAddPicVo>,
        callbacks: ProgressRequestBody.UploadCallbacks?
    ) {
        for (vo in param) {
            val parts = mutableListOf<MultipartBody.Part>()
            var key = ""
            // Only the types "image" and "video" set a form field name; any other type keeps the
            // initial key.
            when (vo.type) {
                "image" -> key = "image"
                "video" -> key = "video"
            }
            val uploadFile = File(vo.localUrl)
            val fileBody = ProgressRequestBody(uploadFile, 1073741824, "multipart/form-data", callbacks)
            parts.add(MultipartBody.Part.createFormData(key, uploadFile.name, fileBody))
            mExecutor.execute {
            }
        }
    }
}
