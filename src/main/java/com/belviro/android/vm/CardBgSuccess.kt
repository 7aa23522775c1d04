/*
 * Publishes the card-background list, which may be null, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

/**
 * 名片背景：成功后分发背景列表。
 */
internal fun cardBgSuccess(
    success: MutableLiveData<List<Any?>>,
    list: List<Any?>?,
) {
    // Uses postValue, so it can be called off the main thread.
    success.postValue(list)
}
