/*
 * Posts the home list's SuperviseInfoGetListBean to observers; postValue allows calls from
 * background threads.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.common.entity.SuperviseInfoGetListBean

fun MutableLiveData<SuperviseInfoGetListBean>.consultationFrontPageHomeListSuccess(bean: SuperviseInfoGetListBean) {
    this.postValue(bean)
}
