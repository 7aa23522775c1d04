/*
 * Passes a rank-edit result string straight to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun onPositionEditRankSuccess(
    success: MutableLiveData<String>,
    s: String
) {
    // postValue lets a background coroutine call this.
    success.postValue(s)
}
