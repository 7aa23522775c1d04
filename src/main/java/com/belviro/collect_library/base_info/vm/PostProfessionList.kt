/*
 * Posts list to subjectData, which accepts lists of any element type.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData

fun postProfessionList(
    subjectData: MutableLiveData<List<*>>,
    list: List<*>
) {
    subjectData.postValue(list)
}
