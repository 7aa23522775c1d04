/*
 * Posts the SessIonGetMyDto to the success LiveData for delivery on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.hmt.entity.SessIonGetMyDto

internal suspend fun postMy(success: MutableLiveData<SessIonGetMyDto>, dto: SessIonGetMyDto) {
    success.postValue(dto)
}
