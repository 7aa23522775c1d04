/*
 * Publishes the fetched GetPayInfoDto through postValue, so observers receive it on the main
 * thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.hmt.entity.GetPayInfoDto

internal fun postIntegralSuccess(dto: GetPayInfoDto, success: MutableLiveData<GetPayInfoDto>) {
    success.postValue(dto)
}
