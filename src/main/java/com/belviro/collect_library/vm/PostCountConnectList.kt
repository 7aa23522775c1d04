/*
 * Routes a connection count result to either this LiveData or the error LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.HmCConnectCountVo

internal fun MutableLiveData<HmCConnectCountVo>.postCountConnectList(
    vo: HmCConnectCountVo?,
    errorData: MutableLiveData<String>
) {
    // A null result goes to errorData as a fixed message, so this LiveData never receives null.
    if (vo == null) {
        errorData.postValue("暂无数据")
    } else {
        postValue(vo)
    }
}
