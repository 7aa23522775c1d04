/*
 * Publishes today's list, typed as List<*>, to observers through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun postPbaTodayListSuccess(success: MutableLiveData<List<*>>, list: List<*>) {
    success.postValue(list)
}
