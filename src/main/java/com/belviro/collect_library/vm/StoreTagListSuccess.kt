/*
 * Routes a fetched tag list: an empty list puts a fixed message on the error LiveData, and any
 * other list goes to the tag LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.HmCStoreTagAllVo

internal fun StoreTagRepo.storeTagListSuccess(list: List<HmCStoreTagAllVo>, tagErrorData: MutableLiveData<String>, tagData: MutableLiveData<List<HmCStoreTagAllVo>>) {
    if(list.size==0){
        // Set synchronously, unlike the postValue branch below, so this path needs the main
        // thread.
        tagErrorData.value ="暂无数据"
    }else{
        tagData.postValue(list)
    }
}
