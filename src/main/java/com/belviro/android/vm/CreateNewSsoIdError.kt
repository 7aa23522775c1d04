/*
 * Hands an ApiException to the error LiveData with postValue; observers receive it on the main
 * thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal class CreateNewSsoIdError(private val error: MutableLiveData<ApiException>) {
    suspend operator fun invoke(it: ApiException){
        error.postValue(it)
    }
}
