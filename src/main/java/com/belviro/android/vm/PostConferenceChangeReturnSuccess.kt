/*
 * Posts a String result from any thread for main-thread observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun MutableLiveData<String>.postConferenceChangeReturnSuccess(s : String) {
    this.postValue(s)
}
