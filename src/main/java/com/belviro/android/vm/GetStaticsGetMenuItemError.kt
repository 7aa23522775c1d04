/*
 * Pushes the ApiException from a failed menu-item lookup into the error LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal class GetStaticsGetMenuItemError(
    private val error: MutableLiveData<ApiException>
) {
    operator fun invoke(e: ApiException) {
        // Observers receive the exception on the main thread.
        error.postValue(e)
    }
}
