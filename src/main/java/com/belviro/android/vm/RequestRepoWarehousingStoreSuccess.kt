/*
 * Publishes the warehousing-store result string via postValue, callable from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun postWarehousingStoreSuccess(s: String, success: MutableLiveData<String>) {
    success.postValue(s)
}
