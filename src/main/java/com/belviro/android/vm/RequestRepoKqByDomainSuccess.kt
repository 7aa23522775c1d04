/*
 * Posts a successful domain-lookup bean to LiveData; postValue may be called from background
 * threads.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.GetKqByDomainBean

fun kqByDomainSuccess(bean: GetKqByDomainBean, success: MutableLiveData<GetKqByDomainBean>) {
    success.postValue(bean)
}
