/*
 * Posts a loaded meeting user list to its LiveData, to be delivered later on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.hmt.meeting.bean.MeetingUserListBean

fun postUserListSuccess(
    bean: MeetingUserListBean,
    success: MutableLiveData<MeetingUserListBean>
) {
    // If several beans are posted before the main thread runs, observers see only the last.
    success.postValue(bean)
}
