/*
 * Posts info to successData; postValue delivers on the main thread and keeps only the latest
 * pending value.
 */
package com.belviro.collect_library.locate

import androidx.lifecycle.MutableLiveData

import com.belviro.collect_library.comm.entity.locate.AddressResInfo

internal fun postAddressListSuccess(
    successData: MutableLiveData<AddressResInfo>,
    info: AddressResInfo
) {
    successData.postValue(info)
}
