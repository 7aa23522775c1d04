/*
 * Posts the hardware rank result string to the success LiveData from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun postHardwareRankSuccess(
    success: MutableLiveData<String>,
    s: String
) {
    success.postValue(s)
}
