/*
 * Posts the result of setting or cancelling the manager, null included, to success.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun postCollectUserIdentity(success: MutableLiveData<Any>, it: Any?) {
    success.postValue(it)
}
