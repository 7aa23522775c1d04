/*
 * Tags a map response with the requested level, then posts it.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.TsMapVo

fun postTsMapData(
    it: TsMapVo,
    currentAddrLevel: Int?,
    specialMapData: MutableLiveData<TsMapVo>
) {
    // Changes the caller's object in place.
    it.requestLevel = currentAddrLevel
    specialMapData.postValue(it)
}
