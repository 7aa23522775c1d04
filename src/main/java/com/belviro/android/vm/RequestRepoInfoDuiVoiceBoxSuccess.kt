/*
 * Publishes the receiving VoiceBoxInfoVo to the success LiveData the caller passes in.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.storemonitor.bean.VoiceBoxInfoVo

/**
 * 查询声音盒子信息
 */
suspend fun VoiceBoxInfoVo.postInfoDuiVoiceBoxSuccess(success: MutableLiveData<VoiceBoxInfoVo>) {
    success.postValue(this)
}
