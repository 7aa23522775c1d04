/*
 * Publishes a created ProtocolVo via postValue, so this may be called off the main thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.collect_library.comm.entity.ProtocolVo

fun createLiveUrlSuccess(vo: ProtocolVo, successData: MutableLiveData<ProtocolVo>) {
    successData.postValue(vo)
}
