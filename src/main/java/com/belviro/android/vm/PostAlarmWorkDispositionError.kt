/*
 * Forwards a disposition failure to error LiveData. Observers receive it later on the main thread,
 * and the latest post wins.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

 @JvmName("postAlarmWorkDispositionError")
 fun postAlarmWorkDispositionError(
    livData: MutableLiveData<ApiException>,
    exception: ApiException
): Unit {
     livData.postValue(exception)
}
