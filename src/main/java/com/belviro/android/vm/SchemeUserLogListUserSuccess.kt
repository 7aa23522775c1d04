/*
 * Posts a page of operation records, possibly null, to LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

/**
 * k操作记录
 */
fun schemeUserLogListUserSuccess(success: MutableLiveData<List<*>>, list: List<*>?) {
    success.postValue(list)
}
