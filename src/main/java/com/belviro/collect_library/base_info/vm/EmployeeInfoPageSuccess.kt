/*
 * Posts a loaded employee list page to its LiveData; if several posts land before the main thread
 * runs, observers see only the last.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.collect_library.comm.entity.EmployeeInfoListBean

internal fun employeeInfoPageSuccess(subjectData: MutableLiveData<EmployeeInfoListBean>, it: EmployeeInfoListBean) {
    subjectData.postValue(it)
}
