/*
 * Posts the RmMapPVo result to success; observers get it later on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.common.entity.RmMapPVo

suspend fun onListRecordOrExceptionSuccess(success: MutableLiveData<RmMapPVo>, it: RmMapPVo) {
    success.postValue(it)
}
