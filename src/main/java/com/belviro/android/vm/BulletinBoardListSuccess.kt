/*
 * Forwards a fetched store screen panel result into a LiveData, so observers receive it on the
 * main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.storemonitor.bean.WrapSmDevicePanelDto

//门店屏幕数据拉取成功回调
class BulletinBoardListSuccess(private val success: MutableLiveData<WrapSmDevicePanelDto>) {
    operator fun invoke(reason: WrapSmDevicePanelDto) {
        success.postValue(reason)
    }
}
