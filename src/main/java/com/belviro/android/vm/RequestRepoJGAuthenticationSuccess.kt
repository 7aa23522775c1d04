/*
 * Delivers a successful JG authentication by posting the login entity to the success LiveData for
 * its observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.RegegistLoginEntity

/**
 * 功能描述: jGAuthenticationRequest 成功
 */
@JvmSynthetic
fun jGAuthenticationSuccess(
    entity: RegegistLoginEntity,
    success: MutableLiveData<RegegistLoginEntity>,
) {
    success.postValue(entity)
}
