/*
 * Posts the fetched key list, which may be null, to the success LiveData; postValue lets this run
 * off the main thread.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.storemonitor.ControlKeyListDto
import androidx.lifecycle.MutableLiveData

internal fun StoreTagRepo.keyListSuccess(list: List<ControlKeyListDto>?, successData: MutableLiveData<List<ControlKeyListDto>>) {
    successData.postValue(list)
}
