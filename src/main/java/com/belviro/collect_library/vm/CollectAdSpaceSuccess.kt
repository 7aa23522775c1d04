/*
 * Posts the ad space result, which may be null, to successData using postValue.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.AdSpaceVo

fun collectAdSpaceSuccess(
    vo: AdSpaceVo?,
    successData: MutableLiveData<AdSpaceVo?>
) {
    successData.postValue(vo)
}
