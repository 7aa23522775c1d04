/*
 * Hands a fetched store to its LiveData with postValue, so any thread may call.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore

fun postStoreData(store: HmCCollectFoodDrugsStore, data: MutableLiveData<HmCCollectFoodDrugsStore>)
{
    data.postValue(store)
}
