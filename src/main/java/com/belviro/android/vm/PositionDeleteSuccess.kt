/*
 * Posts the single-delete result string to success through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun positionDeleteSuccess(
    success: MutableLiveData<String>,
    result: String,
) {
    success.postValue(result)
}
