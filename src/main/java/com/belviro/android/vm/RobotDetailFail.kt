/*
 * Posts the detail failure's ApiException to the held LiveData; postValue may be called from a
 * background thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

class RobotDetailFail(
    private val fail: MutableLiveData<ApiException>,
) {
    operator fun invoke(
        e: ApiException,
    ) {
        fail.postValue(e)
    }
}
