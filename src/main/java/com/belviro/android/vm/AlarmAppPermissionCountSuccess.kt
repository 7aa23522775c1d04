/*
 * Posts the fetched CommunityScreensBean, null included, to observers of the given LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.CommunityScreensBean

fun onAlarmAppPermissionCountSuccess(success: MutableLiveData<CommunityScreensBean>, t: CommunityScreensBean?) {
    success.postValue(t)
}
