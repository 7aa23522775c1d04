/*
 * Publishes the receiving Boolean to the caller's success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

/**
 * 检查是否实名认证接口
 */
suspend fun Boolean.postIfCertificationSuccess(success: MutableLiveData<Boolean>) {
    success.postValue(this)
}
