/*
 * Posts whatever value the discuss request returned into the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

suspend fun discussSuccess(
    value: Any,
    success: MutableLiveData<Any>
) {
    success.postValue(value)
}
