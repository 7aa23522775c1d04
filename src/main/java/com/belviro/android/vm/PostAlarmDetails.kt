/*
 * Passes a loaded alarm list to LiveData observers. Because it uses postValue, background threads
 * can call it, and observers receive the list on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.CommunityAlarmListBean

 @JvmName("postAlarmDetails")
 fun postAlarmDetails(
    livData: MutableLiveData<CommunityAlarmListBean.CommunityAlarmList>,
    stationBeans: CommunityAlarmListBean.CommunityAlarmList
) {
     livData.postValue(stationBeans)
}
