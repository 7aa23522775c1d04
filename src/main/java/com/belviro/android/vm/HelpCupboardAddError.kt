/*
 * Hands a possibly null ApiException to observers of error via postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postHelpCupboardAddError(error: MutableLiveData<ApiException>, e: ApiException?) {
    error.postValue(e)
}
