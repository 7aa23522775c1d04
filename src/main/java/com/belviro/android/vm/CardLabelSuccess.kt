package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

/**
 * 名片成功
 */
fun cardLabelSuccess(success: MutableLiveData<List<*>>, value: List<*>) = success.postValue(value)
