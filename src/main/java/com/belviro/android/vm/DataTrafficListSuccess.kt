/*
 * Posts the possibly null data traffic list to the LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun postDataTrafficList(success: MutableLiveData<List<*>>, list: List<*>?) {
    success.postValue(list)
}
