package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.hmt.entity.WorkNoticeDetail

/**
 * Returns a suspend callback that posts the loaded WorkNoticeDetail to the given LiveData, so that
 * observers receive it on the main thread.
 */
internal fun getNoticeDetailByIdSuccess(success: MutableLiveData<in WorkNoticeDetail>): suspend (WorkNoticeDetail) -> Unit =
    { detail: WorkNoticeDetail ->
        success.postValue(detail)
    }
