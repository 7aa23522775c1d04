/*
 * Reports success by posting the caller's own SelfCard param to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.hmt.entity.SelfCard

internal suspend fun createCardSuccess(
    success: MutableLiveData<SelfCard>,
    param: SelfCard
) {
    success.postValue(param)
}
