/*
 * Posts a loaded StoreListVo to the success LiveData; postValue lets it be called from background
 * coroutines.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.StoreListVo

fun RequestRepo.localLabelStoreListSuccess(
    success: MutableLiveData<StoreListVo>,
    data: StoreListVo,
) {
    success.postValue(data)
}
