/*
 * Posts the ProtocolVo, which may be null, to the success LiveData for observers.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.ProtocolVo

fun postGbRtAddressSuccess(
    it: ProtocolVo?,
    successData: MutableLiveData<ProtocolVo>
) {
    successData.postValue(it)
}
