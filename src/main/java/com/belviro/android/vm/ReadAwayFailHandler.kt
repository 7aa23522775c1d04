/*
 * Hands a read-away failure, null allowed, to the failure LiveData for observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal class ReadAwayFailHandler(private val fail: MutableLiveData<ApiException>) {
    operator fun invoke(e: ApiException?) {
        // postValue delivers the value on the main thread.
        fail.postValue(e)
    }
}
