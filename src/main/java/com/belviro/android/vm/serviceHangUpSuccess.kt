/*
 * Publishes the hang-up result. postValue can be called from background coroutines.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun serviceHangUpSuccess(success: MutableLiveData<String>, result: String?) {
    success.postValue(result)
}
