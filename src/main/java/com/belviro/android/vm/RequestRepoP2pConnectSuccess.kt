/*
 * Publishes a P2P connect success string to observers through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun postP2pConnectSuccess(success: MutableLiveData<String>, s: String) {
    success.postValue(s)
}
