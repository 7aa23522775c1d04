/*
 * Returns a suspend callback that posts each String into success.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun p2pConfirmSuccess(success: MutableLiveData<String>): suspend (String) -> Unit = {
    success.postValue(it)
}
