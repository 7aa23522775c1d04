/*
 * Passes a successful findByLayer result to observers through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.hmt.entity.AreaServerVo

internal fun MutableLiveData<AreaServerVo>.findByLayerSuccess(vo: AreaServerVo) {
    postValue(vo)
}
