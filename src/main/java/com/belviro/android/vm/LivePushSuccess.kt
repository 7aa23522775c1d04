/*
 * Posts the push result with postValue, so it can be called from a background thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun livePushSuccess(success: MutableLiveData<String>, s: String) {
    success.postValue(s)
}
