/*
 * Reports an unfinished task count failure by posting its exception to LiveData observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun taskListUnFinishCountAppError(error: MutableLiveData<ApiException>, it: ApiException?) {
    error.postValue(it)
}
