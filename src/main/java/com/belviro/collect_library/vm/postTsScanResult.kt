/*
 * Posts a scan lookup result to the success LiveData from any thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.SpecialTypeVo

fun postTsScanResult(it: SpecialTypeVo, success: MutableLiveData<SpecialTypeVo>) {
    success.postValue(it)
}
