/*
 * Passes a fetched RpInfoVo to observers of success.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.hmt.entity.RpInfoVo

//请求成功
fun postRpInfoSuccess(success: MutableLiveData<RpInfoVo>, vo: RpInfoVo) {
    // If several posts land before delivery, observers get only the latest.
    success.postValue(vo)
}
