/*
 * Posts the received EnterpirseDto into the held LiveData with postValue, so the update may come
 * from any thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.collect_library.comm.entity.EnterpirseDto

internal class FindEnterpriseByConnectUserSuccess(private val successData: MutableLiveData<EnterpirseDto>) {
    operator fun invoke(value: EnterpirseDto) = successData.postValue(value)

}
