/*
 * Posts the result, which may be null, to observers through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

suspend fun helpOneKeySuccess(success: MutableLiveData<Any>, value: Any?) {
    success.postValue(value)
}
