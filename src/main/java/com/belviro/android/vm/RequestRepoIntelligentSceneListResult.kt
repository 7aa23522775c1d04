/*
 * Routes an intelligent-scene list result to the success or the fail LiveData, depending on
 * whether any items arrived.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/**
 * 功能描述: intelligentSceneListRequest    //数据
 * // 没有数据
 */
@JvmSynthetic
fun intelligentSceneListResult(
    list: List<*>?,
    fail: MutableLiveData<ApiException>,
    success: MutableLiveData<List<*>>,
) {
    // Null and empty lists both count as no data, so emptyList() posts to fail while listOf(x)
    // posts to success.
    if (list.isNullOrEmpty()) {
        fail.postValue(ApiException("暂无数据", 0, "暂无数据"))
    } else {
        success.postValue(list)
    }
}
