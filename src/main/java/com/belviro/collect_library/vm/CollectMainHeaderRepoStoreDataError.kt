/*
 * Posts the error message of a failed store-data request to the error LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun postStoreDataError(e: ApiException, errorData: MutableLiveData<String>)
{
    errorData.postValue(e.errorMessage)
}
