/*
 * Posts a fetched service job list to observers, and postValue lets background threads call it.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.ServiceJobList

suspend fun MutableLiveData<ServiceJobList>.postServiceJobList(list: ServiceJobList) = this.postValue(list)
