/*
 * Publishes the building-grid-range list, which may be null, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

/**
 * 楼栋网格范围：成功后分发列表。
 */
internal fun buildingGridRangeSuccess(
    success: MutableLiveData<List<Any?>>,
    list: List<Any?>?,
) {
    // Posted asynchronously, so it can be called from any thread.
    success.postValue(list)
}
