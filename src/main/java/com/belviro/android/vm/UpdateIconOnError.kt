/*
 * Sends the ApiException from a failed icon update to the fail LiveData through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal class UpdateIconOnError(val fail: MutableLiveData<ApiException>): suspend (ApiException) -> Unit {
    override suspend fun invoke(e: ApiException) {
        fail.postValue(e)
    }
}
