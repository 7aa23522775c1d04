/*
 * Downloads a URL into a local folder on the IO dispatcher. It copies the body in 1024-byte chunks
 * and posts percent progress, then posts either the saved file's absolute path on success or a
 * single ApiException on error. Both streams are closed in finally on every outcome.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.http.RetrofitBfManager
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 文件下载
 * @param fileUrl String 文件url
 * @param filePath String 本地存储文件夹
 * @param progress MutableLiveData<Int>
 * @param success MutableLiveData<String>
 * @param error MutableLiveData<ApiException>
 */
suspend fun downLoadFile(
    fileUrl: String,
    filePath: String,
    progress: MutableLiveData<Int>,
    success: MutableLiveData<String>,
    error: MutableLiveData<ApiException>
) {
    withContext(Dispatchers.IO) {
        val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
        var inputStream: InputStream? = null
        val bytes = ByteArray(1024)
        var outputs: FileOutputStream? = null
        try {
            val response = apiService.downFile(fileUrl)
            inputStream = response.body()?.byteStream()
            //文件大小
            val contentLength = response.body()?.contentLength()
            //文件名
            var name = fileUrl;
            // For URLs containing OPEN the query string is dropped before the name is taken, so
            // "x/OPEN/a.pdf?t=1" is saved as "a.pdf".
            if (name.contains("OPEN")) {
                name = name.split("?")[0]
            }
            val file = File(filePath, name.substring(name.lastIndexOf("/") + 1))
            outputs = FileOutputStream(file)
            var read: Int
            var totalRead = 0
            while (inputStream?.read(bytes)!!.also { read = it } != -1) {
                outputs.write(bytes, 0, read)
                totalRead += read

                // 计算下载进度
                if (contentLength != null && contentLength > 0) {
                    // Example: 512 of 2048 bytes read gives 25; progress is not posted when the
                    // length is unknown (-1) or zero.
                    val progressValue = (totalRead.toFloat() / contentLength * 100).toInt()
                    progress.postValue(progressValue)
                }
            }
            outputs.flush()
            success.postValue(file.absolutePath)
        } catch (e: Exception) {
            // Any exception, whether from the call or from file I/O, becomes this one
            // ApiException, so the original cause is not passed on.
            error.postValue(ApiException("文件下载失败", -2, ""))
        } finally {
            inputStream?.close()
            outputs?.close()
        }
    }
}
