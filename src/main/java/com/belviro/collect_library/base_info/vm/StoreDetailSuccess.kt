/*
 * Posts a loaded HmCCollectFoodDrugsStore to the success LiveData through postValue, so callers
 * may run on any thread.
 */
package com.belviro.collect_library.base_info.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore

internal fun storeDetailSuccess(success: MutableLiveData<HmCCollectFoodDrugsStore>, it: HmCCollectFoodDrugsStore) {
    success.postValue(it)
}
