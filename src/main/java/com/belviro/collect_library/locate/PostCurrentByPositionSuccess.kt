/*
 * Posts entity to successData; postValue hands it to observers on the main thread, keeping only
 * the latest pending value.
 */
package com.belviro.collect_library.locate

import androidx.lifecycle.MutableLiveData

import com.belviro.collect_library.comm.entity.locate.AreaEntity

internal fun postCurrentByPositionSuccess(
    successData: MutableLiveData<AreaEntity>,
    entity: AreaEntity
) {
    successData.postValue(entity)
}
