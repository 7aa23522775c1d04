/*
 * Routes an ApiException from the air-conditioner control call to one of two LiveData, depending
 * on its error code.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.data.storemonitor.AirTemplateDto
import com.belviro.android.data.storemonitor.RCUStudyDto
import com.belviro.base_library.http.ApiException

fun RequestRepo.keyAirConditionerControlFail(
    e: ApiException,
    airTemplateDto: AirTemplateDto,
    success: MutableLiveData<RCUStudyDto>,
    fail: MutableLiveData<ApiException>
) {
    // Error code 0 is treated as success
    if (e.errorCode == 0) {
        // No response body exists here, so a new RCUStudyDto is built holding only the template.
        val rcuStudyDto = RCUStudyDto()
        rcuStudyDto.target = airTemplateDto
        success.postValue(rcuStudyDto)
    } else {
        fail.postValue(e)
    }
}
