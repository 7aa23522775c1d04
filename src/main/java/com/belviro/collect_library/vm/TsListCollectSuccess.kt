/*
 * Posts the TsMapVo from tSListCollect to the given LiveData; postValue may be called from a
 * background thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.TsMapVo

fun tSListCollectSuccess(
    vo: TsMapVo,
    searchData: MutableLiveData<TsMapVo>
) {
    searchData.postValue(vo)
}
