/*
 * Sets only the exception's message text on the error LiveData; assigning value requires the main
 * thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun StoreTagRepo.newCameraUrlError(errorData: MutableLiveData<String>, e: ApiException) {
    errorData.value = e.errorMessage
}
