package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

/**
 * A null list is posted as is, so observers may receive null.
 */
internal fun StoreTagRepo.keyListSuccess(list: List<HmCKeyVo>?, successData: MutableLiveData<List<HmCKeyVo>>) {
    successData.postValue(list)
}
