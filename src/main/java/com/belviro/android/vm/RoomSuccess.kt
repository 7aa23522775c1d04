/*
 * Posts the fetched room details with postValue; observers get them on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.hmt.live.bean.LiveDetailDto

internal fun roomSuccess(success: MutableLiveData<LiveDetailDto>, dto: LiveDetailDto) {
    success.postValue(dto)
}
