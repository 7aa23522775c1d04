/*
 * Sends a supervise-area ApiException to the error LiveData for its observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal class GetSuperviseAreaError(
    private val error: MutableLiveData<ApiException>
) {
    operator fun invoke(e: ApiException) {
        // Observers receive the exception on the main thread.
        error.postValue(e)
    }
}
