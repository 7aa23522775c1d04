/*
 * Posts the result string, which may be null, to its observers.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun postCollectBodyResult(data: MutableLiveData<String>, s: String?) {
    data.postValue(s)
}
