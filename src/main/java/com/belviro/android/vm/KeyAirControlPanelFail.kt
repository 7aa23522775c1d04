/*
 * Splits an ApiException from the control-panel call by error code: 0 posts the caller's own
 * QuickAddInstructParam back unchanged, anything else goes to fail.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.storemonitor.bean.QuickAddInstructParam
import com.belviro.base_library.http.ApiException

fun RequestRepo.keyAirControlPanelFail(
    e: ApiException,
    success: MutableLiveData<QuickAddInstructParam>,
    airTemplateDto: QuickAddInstructParam,
    fail: MutableLiveData<ApiException>
) {
    // Error code 0 is treated as success
    if (e.errorCode == 0){
        success.postValue(airTemplateDto)
    }else{
        fail.postValue(e)
    }
}
