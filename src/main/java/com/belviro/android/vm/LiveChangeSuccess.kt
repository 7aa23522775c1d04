package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.hmt.live.bean.LiveChangeResultDto

/**
 * A null dto is posted unchanged, so observers must handle null.
 */
internal fun liveChangeSuccess(dto: LiveChangeResultDto?, success: MutableLiveData<LiveChangeResultDto?>) {
    success.postValue(dto)
}
