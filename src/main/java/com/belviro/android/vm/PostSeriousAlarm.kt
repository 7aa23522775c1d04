/*
 * Publishes a serious-alarm result to the success LiveData, and a null result is posted as null.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.storemonitor.bean.ListSeriousAlarmVo

private fun postSeriousAlarm(
    success: MutableLiveData<ListSeriousAlarmVo>, listSeriousAlarmVo: ListSeriousAlarmVo?
) {
    success.postValue(listSeriousAlarmVo)
}
