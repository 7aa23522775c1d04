/*
 * Posts a MeetingDetailBean, or null, to success observers, and may be called off the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.hmt.meeting.bean.MeetingDetailBean

internal fun postEntranceSuccess(success: MutableLiveData<MeetingDetailBean>, bean: MeetingDetailBean?) =
    success.postValue(bean)
