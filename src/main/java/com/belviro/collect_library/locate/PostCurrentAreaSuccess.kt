/*
 * Posts entity to successData; if several posts land before dispatch, observers see only the last.
 */
package com.belviro.collect_library.locate

import androidx.lifecycle.MutableLiveData

import com.belviro.collect_library.comm.entity.locate.AreaEntity

internal fun postCurrentAreaSuccess(
    successData: MutableLiveData<AreaEntity>,
    entity: AreaEntity
) {
    successData.postValue(entity)
}
