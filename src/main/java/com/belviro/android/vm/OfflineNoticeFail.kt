/*
 * Forwards an ApiException to the shared fail LiveData through postValue, so it can be called from
 * any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal class OfflineNoticeFail(private val fail: MutableLiveData<ApiException>) {

    suspend operator fun invoke(e: ApiException) {
        fail.postValue(e)

    }
}
