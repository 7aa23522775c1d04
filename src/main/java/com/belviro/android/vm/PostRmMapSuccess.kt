/*
 * Passes a loaded river-map result to observers of success.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.RmMapPVo

//发放河流map请求成功
fun postRmMapSuccess(success: MutableLiveData<RmMapPVo>, vo: RmMapPVo) {
    success.postValue(vo)
}
