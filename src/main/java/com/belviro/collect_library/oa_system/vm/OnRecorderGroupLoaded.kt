/*
 * Hands the loaded recorder-group list to observers, unchanged, through postValue.
 */
package com.belviro.collect_library.oa_system.vm

import androidx.lifecycle.MutableLiveData

internal fun onRecorderGroupLoaded(list: List<*>, success: MutableLiveData<List<*>>) {
    success.postValue(list)
}
