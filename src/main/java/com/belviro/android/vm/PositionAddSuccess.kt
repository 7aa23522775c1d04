/*
 * Posts the position-add result string to success from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun positionAddSuccess(
    success: MutableLiveData<String>,
    result: String,
) {
    success.postValue(result)
}
