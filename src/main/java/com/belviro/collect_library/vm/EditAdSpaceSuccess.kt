/*
 * Posts the saved AdSpaceVo; postValue keeps only the latest value if several arrive quickly.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.collect_library.comm.entity.AdSpaceVo

fun editAdSpaceSuccess(vo:AdSpaceVo, liveDataSuccess: MutableLiveData<AdSpaceVo>){
    liveDataSuccess.postValue(vo)
}
