/*
 * Wraps the device page in a new MultiPageBase tagged with isRefresh and posts it to the success
 * LiveData; a null list is posted as null data.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.data.storemonitor.Device2PosVo
import com.belviro.android.storemonitor.bean.MultiPageBase

fun sceneDeviceByPositionSuccess(
    success: MutableLiveData<MultiPageBase<Device2PosVo>>,
    isRefresh: Boolean,
    list: List<Device2PosVo>?
) {
    success.postValue(MultiPageBase<Device2PosVo>().apply {
        refresh = isRefresh
        data = list
    })
}
