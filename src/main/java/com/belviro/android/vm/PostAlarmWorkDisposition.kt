/*
 * Publishes an untyped disposition result to LiveData observers through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

 @JvmName("postAlarmWorkDisposition")
 fun postAlarmWorkDisposition(
    livData: MutableLiveData<Any>,
    stationBeans: Any
): Unit {
     livData.postValue(stationBeans)
}
