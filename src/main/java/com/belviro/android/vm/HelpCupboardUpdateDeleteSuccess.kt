/*
 * Forwards data, possibly null, to success through postValue from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun postHelpCupboardUpdateDeleteSuccess(success: MutableLiveData<Any>, data: Any?) {
    success.postValue(data)
}
