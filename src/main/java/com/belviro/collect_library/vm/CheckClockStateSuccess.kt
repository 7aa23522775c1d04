/*
 * Posts the status check's RangeVo, which may be null, for observers on the main thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.RangeVo

fun checkClockStateSuccess(checkData: MutableLiveData<RangeVo?>, vo: RangeVo?) {
    checkData.postValue(vo)
}
