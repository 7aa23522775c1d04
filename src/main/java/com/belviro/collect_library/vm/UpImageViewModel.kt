/*
 * Builds a multipart upload from a local image path and an area layer, then hands both to
 * UpImageRepo. The repo receives the LiveData that report success or failure.
 */
package com.belviro.collect_library.vm

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.belviro.base_library.view_model.BaseViewModel
import com.belviro.collect_library.comm.HmCProgressRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class UpImageViewModel : BaseViewModel() {
    lateinit var data: Intent
    /**
     * Created on first use and given viewModelScope and the base errorLiveData, so no repo exists
     * until the first upload call.
     */
    private val searchReo by lazy { UpImageRepo(viewModelScope, errorLiveData) }
    var errorData = MutableLiveData<Boolean>()
    var upTsImageSuccess = MutableLiveData<String>()

    fun upTsImageFile(imageFilePath: String,areaLayer: String) {
        // A missing file returns silently, so neither upTsImageSuccess nor errorData changes.
        if (!FileUtils.isFileExists(imageFilePath)) return
        val tmpFile: File = File(imageFilePath)
        val requestBody: RequestBody =
            HmCProgressRequestBody(tmpFile,8192,"image", null)
        val listImg: ArrayList<MultipartBody.Part> = ArrayList()
        // The server receives the image under the form field name "file", with the file's own name
        // as the filename.
        listImg.add(
            MultipartBody.Part.createFormData(
                "file", tmpFile.name, requestBody
            )
        )
        // The area layer is sent as a separate text part alongside the image part.
        val areaLayerImg = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), areaLayer)

        searchReo.upTsImageFile(listImg, areaLayerImg, upTsImageSuccess, errorData)

    }
}
