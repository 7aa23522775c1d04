/*
 * Posts a possibly null address string to liveUrlData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun generateAddressSuccess(data: String?, liveUrlData: MutableLiveData<String?>){
    liveUrlData.postValue(data)
}
