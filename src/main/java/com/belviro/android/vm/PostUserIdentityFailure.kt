/*
 * Posts an ApiException asynchronously to observers through LiveData.postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun MutableLiveData<ApiException>.postUserIdentityFailure(e : ApiException) {
    this.postValue(e)
}
