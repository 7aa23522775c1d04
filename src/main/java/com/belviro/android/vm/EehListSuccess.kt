/*
 * Posts the EehListVo, possibly null, to a success LiveData for observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.common.entity.EehListVo

/**请求成功*/
fun postEehListSuccess(successData: MutableLiveData<EehListVo>, vo: EehListVo?) {
    successData.postValue(vo)
}
