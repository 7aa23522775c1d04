/*
 * Posts the fetched status flag to observers; postValue can be called off the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun onAgentStatusSuccess(success: MutableLiveData<Boolean>, value: Boolean) {
    success.postValue(value)
}
