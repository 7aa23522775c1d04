/*
 * Returns a suspend handler that posts each HmCFrVo result into mSuccess; postValue lets it run
 * off the main thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.HmCFrVo

fun CollectMainHeaderRepo.regionalCollectionSuccess(
    mSuccess: MutableLiveData<HmCFrVo>
): suspend (HmCFrVo) -> Unit = { cFrVo: HmCFrVo ->
    mSuccess.postValue(cFrVo)
}
