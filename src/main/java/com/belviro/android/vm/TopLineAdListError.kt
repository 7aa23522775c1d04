/*
 * Posts a top line ad list failure to LiveData observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun topLineAdListError(fail: MutableLiveData<ApiException>, it: ApiException?) {
    fail.postValue(it)
}
