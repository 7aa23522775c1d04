/*
 * Posts the authority set, null included, to success from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun postDataTrafficAuthority(success: MutableLiveData<Set<String?>>, data: Set<String?>?) {
    success.postValue(data)
}
