/*
 * Posts a fetched job-seek list, and postValue hands it to the main thread for observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.ServiceJobList

suspend fun MutableLiveData<ServiceJobList>.postServiceJobSeekList(list: ServiceJobList) = this.postValue(list)
