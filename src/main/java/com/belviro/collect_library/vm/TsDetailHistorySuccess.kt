/*
 * Posts the fetched SpecialTypeVo, null included, into the injected LiveData through postValue,
 * usable from background coroutines.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.SpecialTypeVo

internal class TsDetailHistorySuccess(
    private val data: MutableLiveData<SpecialTypeVo>
) {
    suspend operator fun invoke(vo: SpecialTypeVo?) {
        data.postValue(vo)
    }
}
