/*
 * Posts a SubjectBean to subjectData; observers get it later on the main thread, not
 * synchronously.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.collect_library.base_info.entity.SubjectBean

fun postSubjectBean(
    subjectData: MutableLiveData<SubjectBean>,
    bean: SubjectBean
) {
    subjectData.postValue(bean)
}
