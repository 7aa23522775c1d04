/*
 * Returns a suspend callback that posts each String it receives into success.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun p2pClientSendSuccess(success: MutableLiveData<String>): suspend (String) -> Unit = {
    success.postValue(it)
}
