/*
 * Posts a list of alarm work items to LiveData from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

 @JvmName("postAlarmWorkDetails")
 fun postAlarmWorkDetails(
    livData: MutableLiveData<List<Any>>,
    stationBeans: List<Any>
) {
     livData.postValue(stationBeans)
}
