/*
 * Posts the department-list ApiException to the error LiveData from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun postDepartmentListForPageError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
