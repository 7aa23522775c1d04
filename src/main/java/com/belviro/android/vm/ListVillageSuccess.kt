/*
 * Returns a suspend handler that posts every value it receives to success.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun <T> listVillageSuccess(success: MutableLiveData<T>): suspend (T) -> Unit =
    { t: T -> success.postValue(t) }
