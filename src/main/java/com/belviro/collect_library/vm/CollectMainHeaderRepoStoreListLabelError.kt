/*
 * Posts the error message of a failed label-list request to the given error LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postStoreListLabelError(e: ApiException, errorData: MutableLiveData<String>)
{
    errorData.postValue(e.errorMessage)
}
