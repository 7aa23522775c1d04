/*
 * Posts the received SubjectCateDto list into the held LiveData with postValue, so the update may
 * come from any thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.SubjectCateDto

internal class EnterpriseTypeListSuccess(private val listData: MutableLiveData<List<SubjectCateDto>>) {
    operator fun invoke(value: List<SubjectCateDto>) = listData.postValue(value)

}
