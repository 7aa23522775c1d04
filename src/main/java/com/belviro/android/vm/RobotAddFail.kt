/*
 * Posts the ApiException from a failed robotAdd call to this LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun MutableLiveData<ApiException>.robotAddFail(e: ApiException) {
    postValue(e)
}
