/*
 * Posts a scene details ApiException to the fail LiveData through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

inline fun sceneDetailsFailure(e: ApiException, fail: MutableLiveData<ApiException>) {
    fail.postValue(e)
}
