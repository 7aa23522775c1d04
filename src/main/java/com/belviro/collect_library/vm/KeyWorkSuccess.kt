/*
 * Posts the keyWork Boolean result to the success LiveData from any thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

internal fun StoreTagRepo.keyWorkSuccess(success: Boolean, successData: MutableLiveData<Boolean>) {
    successData.postValue(success)
}
