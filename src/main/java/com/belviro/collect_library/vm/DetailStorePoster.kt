/*
 * Publishes a store record to LiveData as a copy made by a Gson JSON round trip.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.belviro.collect_library.comm.entity.HmCCollectCommStore

internal fun postDetailStore(detail: HmCCollectCommStore, data: MutableLiveData<HmCCollectCommStore>) {
    val gson = Gson()
    val s = gson.toJson(detail)
    // fromJson builds a new instance, so later edits to detail do not reach observers.
    val storeDetail1 = gson.fromJson(s, HmCCollectCommStore::class.java)
    data.postValue(storeDetail1)
}
