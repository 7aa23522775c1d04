/*
 * Publishes a sign result to observers; of several pending postValue calls, only the latest is
 * delivered.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun postPbaSignSuccess(success: MutableLiveData<Any>, result: Any) {
    success.postValue(result)
}
