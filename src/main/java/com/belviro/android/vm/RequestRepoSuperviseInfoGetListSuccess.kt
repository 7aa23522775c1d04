/*
 * Posts the SuperviseInfoGetListBean, which is non-null here, to the success LiveData as is.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.SuperviseInfoGetListBean

internal fun requestRepoSuperviseInfoGetListSuccess(
    bean: SuperviseInfoGetListBean,
    success: MutableLiveData<Any>
) {
    success.postValue(bean)

}
