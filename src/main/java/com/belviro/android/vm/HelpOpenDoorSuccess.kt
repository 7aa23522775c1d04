/*
 * Posts the open-door result, which may be null, for observers on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

suspend fun helpOpenDoorSuccess(success: MutableLiveData<Any>, value: Any?) {
    success.postValue(value)
}
