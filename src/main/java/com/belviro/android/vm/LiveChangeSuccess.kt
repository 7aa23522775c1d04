/*
 * Holds the success callbacks for both live-change requests, and each one posts its value to
 * LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.hmt.live.bean.LiveChangeResultDto

internal fun liveChangeSuccess(dto: LiveChangeResultDto?, success: MutableLiveData<LiveChangeResultDto>) {
    success.postValue(dto)
}

/**
 * This overload takes the LiveData first and the string second, the reverse of the DTO overload.
 */
internal fun liveChangeSuccess(success: MutableLiveData<String>, s: String) {
    success.postValue(s)
}
