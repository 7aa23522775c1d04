/*
 * Posts the receiving ApiException to the caller's failure LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/**
 * 检查是否实名认证接口
 */
suspend fun ApiException.postIfCertificationFail(fail: MutableLiveData<ApiException>) {
    fail.postValue(this)
}
