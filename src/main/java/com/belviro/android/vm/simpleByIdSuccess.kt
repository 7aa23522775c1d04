/*
 * Hands a loaded LiveSimpleBean to observers through postValue, so any thread may call this.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.hmt.live.bean.LiveSimpleBean

fun simpleByIdSuccess(success: MutableLiveData<LiveSimpleBean>, bean: LiveSimpleBean) {
    success.postValue(bean)
}
