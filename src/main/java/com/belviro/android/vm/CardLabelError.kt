package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

/**
 * 名片失败
 */
fun cardLabelError(error: MutableLiveData<ApiException>, e: ApiException) =
    error.postValue(e)
