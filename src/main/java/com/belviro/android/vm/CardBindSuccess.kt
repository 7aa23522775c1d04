package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

/**
 * 名片绑定成功
 */
fun cardBindSuccess(success: MutableLiveData<Any>, value: Any?) = success.postValue(value)
