/*
 * Posts the result; observers receive it later on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun addStoreViewsSuccess(success: MutableLiveData<Any>, it: Any?) =
    success.postValue(it)
