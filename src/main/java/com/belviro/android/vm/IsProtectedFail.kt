/*
 * Forwards an ApiException into the shared fail LiveData; postValue delivers it on the main
 * thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal class IsProtectedFail(private val fail: MutableLiveData<ApiException>) {
    suspend operator fun invoke(e: ApiException) {
        fail.postValue(e)
    }
}
