/*
 * Posts an untyped result object to LiveData from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

 @JvmName("postAlarmWorkDTOListBean")
 fun postAlarmWorkDTOListBean(
    livData: MutableLiveData<Any>,
    stationBeans: Any
): Unit {
     livData.postValue(stationBeans)
}
