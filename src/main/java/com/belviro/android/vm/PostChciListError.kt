/*
 * Forwards a list-request ApiException, unchanged, to the error LiveData for its observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

//列表返回失败
fun postChciListError(e: ApiException, error: MutableLiveData<ApiException>) {
    error.postValue(e)
}
