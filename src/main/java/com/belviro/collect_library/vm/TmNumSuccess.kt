/*
 * Posts the fetched HmCTmVo to the success LiveData; postValue allows calling from a background
 * thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.HmCTmVo

internal fun StoreTagRepo.tmNumSuccess(vo: HmCTmVo, successData: MutableLiveData<HmCTmVo>) {
    successData.postValue(vo)
}
