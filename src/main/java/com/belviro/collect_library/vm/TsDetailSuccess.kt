/*
 * Posts the equipment SpecialTypeVo, possibly null, into the injected LiveData through postValue
 * from any thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.SpecialTypeVo

internal class TsDetailSuccess(
    private val data: MutableLiveData<SpecialTypeVo>
) {
    suspend operator fun invoke(vo: SpecialTypeVo?) {
        data.postValue(vo)
    }
}
