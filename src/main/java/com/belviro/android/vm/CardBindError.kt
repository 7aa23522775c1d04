package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

/**
 * 名片绑定失败
 */
fun cardBindError(error: MutableLiveData<ApiException>, e: ApiException?) =
    error.postValue(e)
