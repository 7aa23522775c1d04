/*
 * Posts the coding string to LiveData; postValue lets any thread call it.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun postGBCoding(
    t: String,
    success: MutableLiveData<String>
) {
    success.postValue(t)
}
