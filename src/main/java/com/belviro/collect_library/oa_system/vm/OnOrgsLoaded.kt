/*
 * Publishes the loaded organisation structure to observers; postValue lets this run on a
 * background thread.
 */
package com.belviro.collect_library.oa_system.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.oa_system.entity.StructResultEntity

internal fun onOrgsLoaded(entity: StructResultEntity, success: MutableLiveData<StructResultEntity>) {
    success.postValue(entity)
}
