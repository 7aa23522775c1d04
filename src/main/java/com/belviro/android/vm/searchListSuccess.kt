/*
 * Publishes search results. postValue lets a background coroutine call this.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.PortalSearchListBean

fun searchListSuccess(success: MutableLiveData<PortalSearchListBean>, bean: PortalSearchListBean?) {
    // A null bean is posted unchanged.
    success.postValue(bean)

}
