/*
 * Posts a loaded event page to the success LiveData for its observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.CommunityAlarmListBean

internal fun eventListSuccess(
    bean: CommunityAlarmListBean,
    success: MutableLiveData<CommunityAlarmListBean>
) {
    success.postValue(bean)
}
