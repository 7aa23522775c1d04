/*
 * Forwards an ApiException to the error LiveData with postValue, so it can be called from any
 * thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal class CreateExamineError(private val error: MutableLiveData<ApiException>) {
    suspend operator fun invoke(it: ApiException){
        error.postValue(it)
    }
}
