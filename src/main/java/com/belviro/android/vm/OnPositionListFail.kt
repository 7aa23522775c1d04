package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

/**
 * 请求报错
 */
fun onPositionListFail(
    fail: MutableLiveData<ApiException>,
    e: ApiException
) = fail.postValue(e)
