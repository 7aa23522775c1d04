/*
 * Posts an ApiException from any thread for main-thread observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun MutableLiveData<ApiException>.postConferenceFailure(e : ApiException) {
    this.postValue(e)
}
