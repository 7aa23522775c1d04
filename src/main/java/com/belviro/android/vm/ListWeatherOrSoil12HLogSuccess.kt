/*
 * Returns a suspend handler posting each result to success; posts made quickly in a row may merge
 * into the last.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun <T> listWeatherOrSoil12HLogSuccess(success: MutableLiveData<T>): suspend (T) -> Unit =
    { t: T -> success.postValue(t) }
