/*
 * Posts the fetched template to observers; a null t is posted as null too.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.data.storemonitor.AirTemplateDto

fun onAirConditionerInfoSuccess(success: MutableLiveData<AirTemplateDto>, t: AirTemplateDto?) {
    success.postValue(t)
}
