/*
 * Publishes a LiveDetailDto to the success LiveData with postValue, so any thread may call it.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.hmt.live.bean.LiveDetailDto

inline fun roomlogOutSuccess(dto: LiveDetailDto, success: MutableLiveData<LiveDetailDto>) {
    success.postValue(dto)
}
