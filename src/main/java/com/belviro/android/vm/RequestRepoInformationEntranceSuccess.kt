/*
 * Posts the receiving LiveDetailDto to the success LiveData supplied by the caller.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.hmt.live.bean.LiveDetailDto

/**
 * 直播入口配置
 */
suspend fun LiveDetailDto.postInformationEntranceSuccess(success: MutableLiveData<LiveDetailDto>) {
    success.postValue(this)
}
