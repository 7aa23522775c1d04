/*
 * Posts a copy of a common store to its LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.belviro.collect_library.comm.entity.HmCCollectCommStore

fun copyStoreDetail(store: HmCCollectCommStore, data: MutableLiveData<HmCCollectCommStore>)
{
    // Copy through a JSON round trip before posting
    val gson = Gson()
    // The serialize-and-parse round trip makes a separate object, so later changes to store don't
    // reach observers.
    val temp = gson.fromJson(gson.toJson(store), HmCCollectCommStore::class.java)
    data.postValue(temp)
}
