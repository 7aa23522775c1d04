/*
 * Sends a sale type list to either the fail LiveData or the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.storemonitor.bean.DeviceSellTypeVo
import com.belviro.base_library.http.ApiException

fun deviceSellListResult(fail: MutableLiveData<ApiException>, success: MutableLiveData<List<DeviceSellTypeVo>>, bom: List<DeviceSellTypeVo>?) {
    // A null list and an empty list both post a fixed ApiException with code 0.
    if (bom.isNullOrEmpty()) {
        fail.postValue(ApiException("暂无数据", 0, "暂无数据"))
    } else {
        success.postValue(bom)
    }
}
