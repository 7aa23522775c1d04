package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

/**
 * Mixes setValue (main thread only) with postValue, so call it on the main thread.
 */
internal fun StoreTagRepo.storeTagListSuccess(list: List<HmStoreTagVo>, tagErrorData: MutableLiveData<String>, tagData: MutableLiveData<List<HmStoreTagVo>>) {
    // An empty list goes to tagErrorData as a message and never reaches tagData.
    if(list.size==0){
        tagErrorData.value ="暂无数据"
    }else{
        tagData.postValue(list)
    }
}
