package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

// An error code of 0 counts as a successful add.
fun addTimerTaskResult(
    success: MutableLiveData<String>,
    fail: MutableLiveData<ApiException>,
    it: ApiException
) {
    if (it.errorCode == 0) {
        // Observers of success get this fixed text, not the exception itself.
        success.postValue("添加成功")
    } else {
        fail.postValue(it)
    }
}
