/*
 * Builds a suspend handler that posts the fetched detail to the LiveData, so a null receiver is
 * posted as null.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.MonitorSourcesRequest

internal fun riverPointDetailSuccess(searchData: MutableLiveData<MonitorSourcesRequest>): suspend MonitorSourcesRequest?.() -> Unit =
    {
        searchData.postValue(this)
    }
