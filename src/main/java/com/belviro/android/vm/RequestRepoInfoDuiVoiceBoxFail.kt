/*
 * Posts the receiving ApiException to the failure LiveData so observers can show it.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/**
 * 查询声音盒子信息
 */
suspend fun ApiException.postInfoDuiVoiceBoxFail(fail: MutableLiveData<ApiException>) {
    fail.postValue(this)
}
