/*
 * Posts the clock-in result to the success LiveData via postValue, so any thread may call it.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal suspend fun addClockSuccess(success: MutableLiveData<Any>, value: Any?)=success.postValue(value)
