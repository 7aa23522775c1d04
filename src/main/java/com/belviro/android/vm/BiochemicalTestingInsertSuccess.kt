/*
 * Hands the insert result to observers through postValue from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun MutableLiveData<Any>.biochemicalTestingInsertSuccess(data: Any) = postValue(data)
