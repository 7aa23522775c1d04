/*
 * Hands an ApiException, which may be null, to the failure LiveData given at construction.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal class ProtocolFailHandler(private val fail: MutableLiveData<ApiException>) {
    operator fun invoke(e: ApiException?) {
        // postValue can be called from any thread.
        fail.postValue(e)
    }
}
