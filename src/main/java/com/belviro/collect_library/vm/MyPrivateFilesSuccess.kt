/*
 * Posts a SelectYunShuoFileBean to success; if posted twice before delivery, observers get only
 * the last.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.oa.entity.SelectYunShuoFileBean

fun CollectMainHeaderRepo.postMyPrivateFilesSuccess(
    success: MutableLiveData<SelectYunShuoFileBean>,
    bean: SelectYunShuoFileBean
) {
    success.postValue(bean)
}
