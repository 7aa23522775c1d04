/*
 * Sends a fetched scheme list to either the success or the fail LiveData.
 */
package com.belviro.android.vm

import com.belviro.android.data.storemonitor.ModuleChangeVo

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun schemeListResult(
    fail: MutableLiveData<ApiException>, success: MutableLiveData<List<ModuleChangeVo>>, list: List<ModuleChangeVo>?
) {
    // Null and empty lists both count as no data and post a fixed code-0 ApiException.
    if (list.isNullOrEmpty()) {
        fail.postValue(ApiException("暂无数据", 0, "暂无数据"))
    } else {
        success.postValue(list)
    }
}
