/*
 * Delivers a fetched task list to its LiveData with postValue, so a background coroutine may call
 * it, and observers receive it on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.storemonitor.bean.AssistanceTaskListBean

internal fun postCupboardTaskListSuccess(
    bean: AssistanceTaskListBean,
    success: MutableLiveData<AssistanceTaskListBean>
) {
    success.postValue(bean)
}
