/*
 * Publishes a CommunityScreensBean through postValue; if another value is posted before dispatch,
 * observers see only the later one.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.news.entity.CommunityScreensBean

internal fun postIdentityTypeSuccess(
    bean: CommunityScreensBean,
    success: MutableLiveData<CommunityScreensBean>
) {
    success.postValue(bean)
}
