/*
 * Passes an upload's ApiException to observers; postValue also works from background threads.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun MutableLiveData<ApiException>.fileUploadFail(e: ApiException) {
    postValue(e)
}
