/*
 * Forwards a statistics-count ApiException into the error LiveData for its observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal class GetStaticsCountError(
    private val error: MutableLiveData<ApiException>
) {
    operator fun invoke(e: ApiException) {
        // postValue can be called off the main thread.
        error.postValue(e)
    }
}
