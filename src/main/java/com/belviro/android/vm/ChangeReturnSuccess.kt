/*
 * Posts the CancelConnectResultDto with postValue; several posts before the main thread runs
 * deliver only the latest.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.hmt.live.bean.CancelConnectResultDto

fun changeReturnSuccess(success: MutableLiveData<CancelConnectResultDto>, dto: CancelConnectResultDto) {
    success.postValue(dto)
}
