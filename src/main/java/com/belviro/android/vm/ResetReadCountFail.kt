/*
 * Posts the ApiException from a failed read-count reset to this LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun MutableLiveData<ApiException>.resetReadCountFail(e: ApiException) {
    postValue(e)
}
