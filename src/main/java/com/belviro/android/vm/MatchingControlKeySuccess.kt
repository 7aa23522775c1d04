/*
 * Posts an RCUStudyDto to the success LiveData; postValue works from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.data.storemonitor.RCUStudyDto

suspend fun matchingControlKeySuccess(success : MutableLiveData<RCUStudyDto>,dto: RCUStudyDto){
    success.postValue(dto)

}
