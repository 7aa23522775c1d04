/*
 * Posts the ApiException to the fail LiveData; postValue lets background threads call it.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

internal fun playFailure(
    fail: MutableLiveData<ApiException>,
    e: ApiException,
) {
    fail.postValue(e)
}
