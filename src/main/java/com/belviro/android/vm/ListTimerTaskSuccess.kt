/*
 * Wraps success in a suspend handler that posts every value it receives.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun <T> listTimerTaskSuccess(success: MutableLiveData<T>): suspend (T) -> Unit =
    { t: T -> success.postValue(t) }
