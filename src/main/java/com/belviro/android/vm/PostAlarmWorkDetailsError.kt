/*
 * Posts an ApiException to LiveData. Observers receive it later on the main thread, not during
 * this call.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

 @JvmName("postAlarmWorkDetailsError")
 fun postAlarmWorkDetailsError(
    livData: MutableLiveData<ApiException>,
    exception: ApiException
): Unit {
     livData.postValue(exception)
}
