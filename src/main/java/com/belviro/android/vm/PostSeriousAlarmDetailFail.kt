/*
 * Posts a serious-alarm-detail ApiException to observers through postValue from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

suspend fun MutableLiveData<ApiException>.postSeriousAlarmDetailFail(e: ApiException) = this.postValue(e)
