/*
 * Posts the trade layer label search result list to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun tradeLayerLabelSearchSuccess(success: MutableLiveData<Any>, list: List<*>) {
    success.postValue(list)
}
