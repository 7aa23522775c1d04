/*
 * Posts a clock history page, which may be null, to the success LiveData for observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.common.entity.ClochRecordHistoryBean

//打卡历史记录返回成功
fun postClockHistory(
    bean: ClochRecordHistoryBean?,
    success: MutableLiveData<ClochRecordHistoryBean>,
) {
    success.postValue(bean)
}
