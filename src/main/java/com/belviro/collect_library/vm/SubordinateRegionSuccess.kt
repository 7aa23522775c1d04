/*
 * Posts the region list into the injected LiveData with postValue; a null list is posted
 * unchanged, so observers must accept null.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.HmCRegionVo

internal class SubordinateRegionSuccess(
    private val success: MutableLiveData<List<HmCRegionVo>>
) {
    suspend operator fun invoke(list: List<HmCRegionVo>?) {
        success.postValue(list)
    }
}
