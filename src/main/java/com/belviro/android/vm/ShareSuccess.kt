/*
 * Posts the share result with postValue so a background coroutine can deliver it.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun shareSuccess(success: MutableLiveData<String>, s: String) {
    success.postValue(s)
}
