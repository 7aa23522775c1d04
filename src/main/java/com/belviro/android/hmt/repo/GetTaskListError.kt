/*
 * Posts the ApiException's errorMessage into errorData with postValue, which may be called off the
 * main thread.
 */
package com.belviro.android.hmt.repo

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun getTaskListError(errorData: MutableLiveData<String>, e: ApiException) {
    errorData.postValue(e.errorMessage)
}
