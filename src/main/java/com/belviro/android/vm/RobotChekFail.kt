/*
 * Publishes the given ApiException to the held LiveData; postValue lets callers off the main
 * thread use it.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

class RobotChekFail(
    private val fail: MutableLiveData<ApiException>,
) {
    operator fun invoke(
        e: ApiException,
    ) {
        fail.postValue(e)
    }
}
