/*
 * Posts the clue device result to success, possibly null, for observers on the main thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.ClueDeviceVo

internal class ClueDeviceSuccess(
    private val success: MutableLiveData<ClueDeviceVo>
) {
    suspend operator fun invoke(vo: ClueDeviceVo?) {
        success.postValue(vo)
    }
}
