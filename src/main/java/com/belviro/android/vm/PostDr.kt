/*
 * Posts a result, which may be null, into the success LiveData via postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun postDr(success: MutableLiveData<Any>, o: Any?) = success.postValue(o)
