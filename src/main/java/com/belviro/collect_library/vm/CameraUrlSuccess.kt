/*
 * Posts the camera DTO to successData with no null check, so observers may receive null on the
 * main thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.CameraUrlDto

internal class CameraUrlSuccess(
    private val successData: MutableLiveData<CameraUrlDto>
) {
    suspend operator fun invoke(dto: CameraUrlDto?) {
        successData.postValue(dto)
    }
}
