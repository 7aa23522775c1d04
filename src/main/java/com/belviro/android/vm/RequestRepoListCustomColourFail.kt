/*
 * Forwards a failed custom-colour request's ApiException to the given LiveData observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun listCustomColourFail(e: ApiException, fail: MutableLiveData<ApiException>) {
    fail.postValue(e)
}
