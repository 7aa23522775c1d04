/*
 * Sends an ApiException from a collection request to one of two LiveData holders, chosen by its
 * error code.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.news.entity.CollectListDto
import com.belviro.base_library.http.ApiException

internal fun postCollectionResult(success: MutableLiveData<CollectListDto>, fail: MutableLiveData<ApiException>, e: ApiException) {
    // An errorCode of 0 counts as success and posts null, so success observers must accept null;
    // any other code, such as 1, posts the exception to fail.
    if (e.errorCode == 0) {
        success.postValue(null)
    } else {
        fail.postValue(e)
    }
}
