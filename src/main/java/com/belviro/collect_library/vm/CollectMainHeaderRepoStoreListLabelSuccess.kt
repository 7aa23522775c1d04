/*
 * Routes a fetched label list to either the list or the error LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.HmCCommunityListItemVo

fun postStoreListLabel(list: List<HmCCommunityListItemVo>?,errorData: MutableLiveData<String>, listData: MutableLiveData<List<HmCCommunityListItemVo>>)
{
    // Null or empty posts "暂无数据" ("no data yet") to errorData, leaving listData unchanged.
    if (list == null || list.isEmpty()) {
        errorData.postValue("暂无数据")
    } else {
        listData.postValue(list)
    }
}
