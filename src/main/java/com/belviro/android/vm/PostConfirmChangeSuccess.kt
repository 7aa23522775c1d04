/*
 * Posts a ConfirmChangeResulBean from any thread; observers get it on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.hmt.meeting.bean.ConfirmChangeResulBean

fun MutableLiveData<ConfirmChangeResulBean>.postConfirmChangeSuccess(bean: ConfirmChangeResulBean) {
    this.postValue(bean)
}
