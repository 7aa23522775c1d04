/*
 * Posts vo to successData; observers get it on the main thread, and only the newest pending post
 * survives.
 */
package com.belviro.collect_library.locate

import androidx.lifecycle.MutableLiveData

import com.belviro.collect_library.comm.entity.HmCAddressVo

internal fun postCurrentOnlyByPositionSuccess(
    successData: MutableLiveData<HmCAddressVo>,
    vo: HmCAddressVo
) {
    successData.postValue(vo)
}
