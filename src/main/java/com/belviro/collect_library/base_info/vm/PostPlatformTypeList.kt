/*
 * Posts list to subjectData; if several posts happen before the main thread runs, only the latest
 * is delivered.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData

fun postPlatformTypeList(
    subjectData: MutableLiveData<List<*>>,
    list: List<*>
) {
    subjectData.postValue(list)
}
