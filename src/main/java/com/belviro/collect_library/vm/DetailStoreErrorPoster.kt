/*
 * Forwards an API failure's error message to the error LiveData, using postValue so a background
 * caller can report it.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postDetailStoreError(e: ApiException, errorData: MutableLiveData<String>) {
    errorData.postValue(e.errorMessage)
}
