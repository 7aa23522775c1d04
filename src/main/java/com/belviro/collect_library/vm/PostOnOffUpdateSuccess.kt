/*
 * Posts a String? result. fetchOnOffUpdate returns Any?, so a caller must convert it first.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

internal fun postOnOffUpdateSuccess(success: MutableLiveData<String?>, value: String?) {
    success.postValue(value)
}
