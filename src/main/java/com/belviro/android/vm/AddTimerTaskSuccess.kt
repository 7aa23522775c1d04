/*
 * Posts the message string; rapid repeated posts may deliver only the last.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun addTimerTaskSuccess(
    success: MutableLiveData<String>,
    it: String
) = success.postValue(it)
