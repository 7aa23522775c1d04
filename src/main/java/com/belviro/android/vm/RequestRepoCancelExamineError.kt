/*
 * Posts an ApiException to the error LiveData, whatever its error code.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

private fun postCancelExamineError(error: MutableLiveData<Any>, e: ApiException) {
    error.postValue(e)
}
