/*
 * Posts an ApiException; repeated posts before dispatch deliver only the latest.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun MutableLiveData<ApiException>.postConferenceChangeReturnFailure(e : ApiException) {
    this.postValue(e)
}
