/*
 * Posts a result of any type; quick repeated posts deliver only the last.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun <T> postAuthorityCheckSuccess(
    success: MutableLiveData<T>, data: T
) {
    success.postValue(data)
}
