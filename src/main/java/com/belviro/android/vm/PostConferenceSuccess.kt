/*
 * Posts a String; rapid consecutive posts may deliver only the last.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun MutableLiveData<String>.postConferenceSuccess(s : String) {
    this.postValue(s)
}
