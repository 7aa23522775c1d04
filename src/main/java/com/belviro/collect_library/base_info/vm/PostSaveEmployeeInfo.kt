/*
 * Posts a nullable value to subjectData; a null value is posted as is.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData

fun postSaveEmployeeInfo(
    subjectData: MutableLiveData<Any?>,
    value: Any?
) {
    subjectData.postValue(value)
}
