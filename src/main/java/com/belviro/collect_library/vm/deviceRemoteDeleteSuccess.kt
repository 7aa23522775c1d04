/*
 * Posts the remote-delete result string, which may be null, to the success LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun deviceRemoteDeleteSuccess(successData: MutableLiveData<String>, value: String?) {
    successData.postValue(value)
}
