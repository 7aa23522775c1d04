/*
 * Uploads one local file as a multipart part wrapped in ProgressRequestBody with the caller's
 * callbacks, then returns the server's upload result payload.
 */
package com.belviro.collect_library.base_info.vm

import com.belviro.collect_library.base_info.utils.ProgressRequestBody
import com.belviro.collect_library.oa.entity.HmcUpFileParam
import com.belviro.collect_library.oa.entity.HmcUpFileVo
import okhttp3.MultipartBody
import java.io.File

/*文件上传*/
suspend fun upFileRequest(hmcUpFileParam: HmcUpFileParam,callbacks: ProgressRequestBody.UploadCallbacks): HmcUpFileVo {
    val parts: MutableList<MultipartBody.Part> = ArrayList()
    var paramName = ""
    var urlName = ""
    // Only fileType 3, the document case, sets the form part name and the upload path.
    when(hmcUpFileParam.fileType){
        // 文档
        3 ->{
            paramName = "doc"
            urlName = "hmfsMedia/v2/doc/upload"
        }
    }

    val file = File(hmcUpFileParam.filePath)
    val body = ProgressRequestBody(
        file, 1073741824,
        "multipart/form-data", callbacks
    )
    parts.add(MultipartBody.Part.createFormData(paramName, file.name, body))
    val apiService= com.belviro.collect_library.http.RetrofitBfManager.getApiService(RequestService::class.java)

    // The query string is appended by interpolation, so areaLayer a1 and sourceType 2 give
    // hmfsMedia/v2/doc/upload?areaLayer=a1&sourceType=2, which is passed as the @Url.
    var url = "$urlName?areaLayer=${hmcUpFileParam.areaLayer}&sourceType=${hmcUpFileParam.sourceType}"

    return apiService.upFile(url, parts).data()
}
