/*
 * Returns a suspend handler that posts each received HmCSelectByTypeSub list into searchData,
 * which is safe to call from background threads.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.comm.entity.HmCSelectByTypeSub

fun CollectMainHeaderRepo.selectByTypeSubSuccess(
    searchData: MutableLiveData<List<HmCSelectByTypeSub>>
): suspend (List<HmCSelectByTypeSub>) -> Unit = {
    searchData.postValue(it)
}
