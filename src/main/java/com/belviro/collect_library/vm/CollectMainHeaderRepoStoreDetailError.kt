/*
 * Posts the error message of a failed detail request to the given error LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postStoreDetailError(e: ApiException, errorData: MutableLiveData<String>)
{
    errorData.postValue(e.errorMessage)
}
