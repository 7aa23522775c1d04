/*
 * Generic poster: a value of any type T goes through postValue to observers.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData

internal fun <T> postEditEmployeeInfoSuccess(subjectData: MutableLiveData<T>, value: T) {
    subjectData.postValue(value)
}
