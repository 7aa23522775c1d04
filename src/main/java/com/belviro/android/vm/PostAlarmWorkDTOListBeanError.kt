/*
 * Sends an ApiException to error observers. If two are posted before dispatch, observers see only
 * the second.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

 @JvmName("postAlarmWorkDTOListBeanError")
 fun postAlarmWorkDTOListBeanError(
    livData: MutableLiveData<ApiException>,
    exception: ApiException
): Unit {
     livData.postValue(exception)
}
