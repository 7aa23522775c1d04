/*
 * Posts the given list to the success LiveData using postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun fileListSuccess(success: MutableLiveData<List<Any>>, it: List<Any>) {
    success.postValue(it)
}
