/*
 * Posts the fetched alarm page, possibly null, to the success LiveData; postValue makes this
 * callable from background threads.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.CommunityAlarmListBean

internal fun appAlarmManageListSuccess(it: CommunityAlarmListBean?, success: MutableLiveData<CommunityAlarmListBean>) {
    success.postValue(it)
}
