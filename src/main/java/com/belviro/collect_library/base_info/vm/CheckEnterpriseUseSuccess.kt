/*
 * Posts a possibly null EnterpriseUseVo with postValue. If another value is posted before
 * delivery, only the last one arrives.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.base_info.entity.EnterpriseUseVo

internal fun postEnterpriseUseSuccess(
    success: MutableLiveData<EnterpriseUseVo>,
    vo: EnterpriseUseVo?
) {
    success.postValue(vo)
}
