/*
 * Posts the ApiException to the fail LiveData for delivery on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal suspend fun postMusicListError(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
