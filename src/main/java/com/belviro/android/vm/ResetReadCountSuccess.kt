/*
 * Posts the string result of a read-count reset to this LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun MutableLiveData<String>.resetReadCountSuccess(s: String) {
    postValue(s)
}
