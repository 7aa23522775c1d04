/*
 * Wraps one page of goods in a MultiPageBase together with its refresh flag and posts it.
 */
package com.belviro.android.vm

import com.belviro.android.storemonitor.bean.Device2SellDto

import androidx.lifecycle.MutableLiveData
import com.belviro.android.storemonitor.bean.MultiPageBase

fun goodsSuccess(
    apiResult: List<Device2SellDto>,
    refresh: Boolean,
    success: MutableLiveData<MultiPageBase<Device2SellDto>>
) {
    // A new wrapper is built on each call, so previously posted pages are not changed.
    success.postValue(MultiPageBase<Device2SellDto>().also {
        it.refresh = refresh
        it.data = apiResult
    })

}
