/*
 * Posts a fetched SpeachSkillTokenDto to the caller's success LiveData, and postValue lets a
 * background coroutine deliver it to main-thread observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.storemonitor.bean.SpeachSkillTokenDto

fun RequestRepo.postTokenForAppSuccess(
    speachSkillTokenDto: SpeachSkillTokenDto,
    success: MutableLiveData<SpeachSkillTokenDto>
) {
    success.postValue(speachSkillTokenDto)
}
