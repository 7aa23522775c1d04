/*
 * Splits an ApiException between two LiveData by its errorCode.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal class CustomExecuteResult(
    private val success: MutableLiveData<String>,
    private val fail: MutableLiveData<ApiException>
) {
    suspend operator fun invoke(it: ApiException){
        // Code 0 means success, so only its errorMessage is posted; any other code sends the whole
        // exception to fail.
        if (it.errorCode == 0) {
            success.postValue(it.errorMessage)
        } else {
            fail.postValue(it)
        }
    }
}
