/*
 * Returns a suspend callback that posts each String result into success.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun noReadCountSuccess(success: MutableLiveData<String>): suspend (String) -> Unit = {
    success.postValue(it)
}
