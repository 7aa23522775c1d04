/*
 * Posts the returned CdCreateOrder, possibly null, to the success LiveData for its observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.CdCreateOrder

internal fun authorityCodeSaveOrdeSuccess(it: CdCreateOrder?, success: MutableLiveData<CdCreateOrder>) {
    success.postValue(it)
}
