/*
 * Posts the judge request's string result to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

/**
 * 功能描述: judgeRequest
 * // 成功
 */
@JvmSynthetic
fun judgeSuccess(s: String, success: MutableLiveData<String>) {
    success.postValue(s)
}
