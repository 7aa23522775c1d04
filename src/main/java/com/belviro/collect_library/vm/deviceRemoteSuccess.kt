/*
 * Posts the remote-switch result string, which may be null, to the success LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun deviceRemoteSuccess(successData: MutableLiveData<String>, value: String?) {
    successData.postValue(value)
}
