/*
 * Posts the delete result to success, even when it is null.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun selfCardAppointDeleteSuccess(success: MutableLiveData<Any>, o: Any?) {
    success.postValue(o)
}
