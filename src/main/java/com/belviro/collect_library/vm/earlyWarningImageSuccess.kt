/*
 * Hands the CameraErrorDto, which may be null, to the success LiveData through postValue, so it
 * can be called off the main thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.storemonitor.CameraErrorDto

fun earlyWarningImageSuccess(successData: MutableLiveData<CameraErrorDto>, dto: CameraErrorDto?) {
    successData.postValue(dto)
}
