/*
 * Posts any T value with postValue; only the latest undelivered value is kept.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData

internal fun <T> postEmployeeInfoDeleteSuccess(subjectData: MutableLiveData<T>, value: T) {
    subjectData.postValue(value)
}
