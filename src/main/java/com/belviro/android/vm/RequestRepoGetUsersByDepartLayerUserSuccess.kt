/*
 * Posts a StaffGroupDto to the held LiveData; postValue lets the call come from a coroutine off
 * the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.storemonitor.bean.StaffGroupDto

internal class RequestRepoGetUsersByDepartLayerUserSuccess(val success: MutableLiveData<StaffGroupDto>) {
    operator fun invoke( dto: StaffGroupDto) {
        success.postValue(dto)
    }
}
