/*
 * Posts the result, possibly null, to observers on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun addVillagerSuccess(success: MutableLiveData<Any>, it: Any?) =
    success.postValue(it)
