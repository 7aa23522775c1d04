/*
 * Forwards the exception's errorMessage to errorData via postValue, so any thread may call it.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

/**
 * 分类列表请求失败
 */
fun postAdClassifyError(e: ApiException,errorData: MutableLiveData<String>){
    errorData.postValue(e.errorMessage)
}
