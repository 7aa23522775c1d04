/*
 * Publishes a fetched ServiceJobList through postValue, so any thread may call it.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.news.entity.ServiceJobList

fun MutableLiveData<ServiceJobList>.consultationFrontListSuccess(list: ServiceJobList) {
    this.postValue(list)
}
