/*
 * Posts the paged list's CommunityAlarmListBean result; observers receive it on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.news.entity.CommunityAlarmListBean

fun MutableLiveData<CommunityAlarmListBean>.consultationFrontPageListSuccess(bean: CommunityAlarmListBean) {
    this.postValue(bean)
}
