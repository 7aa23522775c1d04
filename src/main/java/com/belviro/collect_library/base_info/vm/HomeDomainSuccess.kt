/*
 * Posts a loaded DomainVo to the success LiveData through postValue, so callers may run on any
 * thread.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.collect_library.comm.entity.DomainVo

internal fun homeDomainSuccess(success: MutableLiveData<DomainVo>, it: DomainVo) {
        success.postValue(it)
}
