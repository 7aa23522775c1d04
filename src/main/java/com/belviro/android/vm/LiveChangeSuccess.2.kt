package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

/**
 * Posted from any thread; rapid repeats may deliver only the last value.
 */
internal fun liveChangeSuccess(success: MutableLiveData<String>, s: String) {
    success.postValue(s)
}
