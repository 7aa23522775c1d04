package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Uploads for UpImageViewModel: the URL goes to success, a failure sets error to true.
 */
class UpImageRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun upTsImageFile(
        parts: List<MultipartBody.Part>,
        areaLayer: RequestBody,
        success: MutableLiveData<String>,
        error: MutableLiveData<Boolean>
    ) {
        launchOnIO({ upTsImageFileRequest(parts, areaLayer) }, { success.postValue(it) }, { error.postValue(true) })
    }
}
