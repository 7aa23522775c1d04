/*
 * Flags a failed ad-type list load by posting true to errorData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun adTypeListFailure(e: ApiException, errorData: MutableLiveData<Boolean>) {
    errorData.postValue(true)
}
