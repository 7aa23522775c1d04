/*
 * Ignores the returned RCUStudyDto and posts the caller's QuickAddInstructParam to success, so
 * observers get back what they sent.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.data.storemonitor.RCUStudyDto
import com.belviro.android.storemonitor.bean.QuickAddInstructParam

fun RequestRepo.keyAirControlPanelSuccess(
    dto: RCUStudyDto,
    success: MutableLiveData<QuickAddInstructParam>,
    airTemplateDto: QuickAddInstructParam
) {
    success.postValue(airTemplateDto)
}
