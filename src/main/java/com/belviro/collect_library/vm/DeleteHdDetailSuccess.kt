/*
 * Posts the delete result, which may be null, to observers.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun deleteHdDetailSuccess(success: MutableLiveData<Any?>, data: Any?) {
    success.postValue(data)
}
