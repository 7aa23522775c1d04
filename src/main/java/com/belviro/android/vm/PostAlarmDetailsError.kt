/*
 * Hands a failed request's ApiException to its LiveData. If it is posted several times quickly,
 * observers keep only the latest.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

 @JvmName("postAlarmDetailsError")
 fun postAlarmDetailsError(
    livData: MutableLiveData<ApiException>,
    exception: ApiException
): Unit {
     livData.postValue(exception)
}
