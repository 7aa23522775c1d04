/*
 * Posts the given ApiException to this LiveData so its observers can handle the error.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun MutableLiveData<ApiException>.reportOrDisRoleListError(e: ApiException) {
    postValue(e)
}
