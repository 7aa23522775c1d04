/*
 * Builds a suspend handler that posts a search result to the LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.HmMultiItemEntity

internal fun searchDaSuccess(searchData: MutableLiveData<List<HmMultiItemEntity>>): suspend List<HmMultiItemEntity>?.() -> Unit =
    {
        searchData.postValue(this as MutableList<HmMultiItemEntity>? ?: mutableListOf())
    }
