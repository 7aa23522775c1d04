/*
 * Posts the possibly null NodeListDto to the success LiveData; quick repeated posts may coalesce
 * to the latest.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.NodeListDto

fun postNodeListSuccess(
    it: NodeListDto?,
    successData: MutableLiveData<NodeListDto>
) {
    successData.postValue(it)
}
