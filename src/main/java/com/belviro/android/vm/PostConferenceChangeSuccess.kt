/*
 * Posts the String asynchronously, so LiveData.value may not update immediately.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun MutableLiveData<String>.postConferenceChangeSuccess(s : String) {
    this.postValue(s)
}
