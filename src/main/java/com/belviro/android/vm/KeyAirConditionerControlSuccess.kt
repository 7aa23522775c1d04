/*
 * Sets the requested template as the target of the returned RCUStudyDto, changing it in place,
 * then posts that same object to success.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.data.storemonitor.AirTemplateDto
import com.belviro.android.data.storemonitor.RCUStudyDto

fun RequestRepo.keyAirConditionerControlSuccess(
    dto: RCUStudyDto,
    airTemplateDto: AirTemplateDto,
    success: MutableLiveData<RCUStudyDto>
) {
    dto.target = airTemplateDto
    success.postValue(dto)
}
