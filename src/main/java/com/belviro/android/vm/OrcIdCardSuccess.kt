/*
 * Returns a suspend callback that posts each QuickRegistIDVo into success through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.hmt.entity.QuickRegistIDVo

internal fun orcIdCardSuccess(success: MutableLiveData<QuickRegistIDVo>): suspend (QuickRegistIDVo) -> Unit = {
    success.postValue(it)
}
