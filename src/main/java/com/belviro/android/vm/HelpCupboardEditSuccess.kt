/*
 * Forwards the edit result, which may be null, to success via postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun postHelpCupboardEditSuccess(success: MutableLiveData<Any>, data: Any?) {
    success.postValue(data)
}
