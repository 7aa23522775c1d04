/*
 * Hands a failed request's ApiException to the failure LiveData for main-thread observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

suspend fun customSceneListError(
    e: ApiException,
    fail: MutableLiveData<ApiException>
) {
    fail.postValue(e)
}
