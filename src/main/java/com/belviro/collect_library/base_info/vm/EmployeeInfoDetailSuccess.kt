/*
 * Posts the EmployeeInfoParams, null included because the LiveData type allows it, for observers
 * on the main thread.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.EmployeeInfoParams

internal fun postEmployeeInfoDetailSuccess(
    subjectData: MutableLiveData<EmployeeInfoParams?>,
    params: EmployeeInfoParams?
) {
    subjectData.postValue(params)
}
