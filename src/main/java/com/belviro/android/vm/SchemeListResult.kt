package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun schemeListResult(
    fail: MutableLiveData<ApiException>, success: MutableLiveData<List<*>>, list: List<*>?
) {
    // A null list and an empty list both post the same no-data ApiException, with code 0.
    if (list.isNullOrEmpty()) {
        fail.postValue(ApiException("暂无数据", 0, "暂无数据"))
    } else {
        success.postValue(list)
    }
}
