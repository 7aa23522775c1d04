package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

// The incoming error is replaced by a generic "no data" error.
suspend fun digitalVillageStatusFail(
    e: ApiException,
    fail: MutableLiveData<ApiException>
) {
    // e is ignored: every failure reaches observers as the same message with code 0.
    fail.postValue(ApiException("暂无数据",0,"暂无数据"))
}
