/*
 * Posts an ApiException to the fail LiveData with postValue; observers receive it on the main
 * thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal class CustomExistPositionSceneFail(private val fail: MutableLiveData<ApiException>) {
    suspend operator fun invoke(it: ApiException){
        fail.postValue(it)
    }
}
