/*
 * Passes a voice-box update's ApiException to the fail LiveData; postValue lets any thread call
 * it.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal class UpdateDuiVoiceBoxOnError(val fail: MutableLiveData<ApiException>): suspend (ApiException) -> Unit {
    override suspend fun invoke(e: ApiException) {
        fail.postValue(e)
    }
}
