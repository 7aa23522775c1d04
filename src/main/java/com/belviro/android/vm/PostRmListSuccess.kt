/*
 * Passes a loaded river-list result to observers of success.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.RmMapPVo

//发放河流列表请求成功
fun postRmListSuccess(success: MutableLiveData<RmMapPVo>, vo: RmMapPVo) {
    // Can be called from any thread.
    success.postValue(vo)
}
