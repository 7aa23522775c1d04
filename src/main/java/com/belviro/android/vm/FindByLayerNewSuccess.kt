/*
 * Passes the AreaServerVo from findByLayerNew to observers through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.hmt.entity.AreaServerVo

internal fun MutableLiveData<AreaServerVo>.findByLayerNewSuccess(vo: AreaServerVo) {
    postValue(vo)
}
