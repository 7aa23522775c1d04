/*
 * Posts only the error's message text, not the exception, to the string LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

private fun MutableLiveData<String?>.postCollectTypeListError(e: ApiException) {
    postValue(e.errorMessage)
}
