/*
 * Posts the channel list, which may be null, to the success LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun postLedChannelListSuccess(
    it: List<*>?,
    successData: MutableLiveData<List<*>>
) {
    successData.postValue(it)
}
