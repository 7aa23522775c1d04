/*
 * Returns a suspend handler that posts each value it receives to success.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun <T> liveConnectSuccess(success: MutableLiveData<T>): suspend (T) -> Unit =
    { t: T -> success.postValue(t) }
