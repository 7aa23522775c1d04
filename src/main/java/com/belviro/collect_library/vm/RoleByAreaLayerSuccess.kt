/*
 * Returns a suspend handler that posts each role list into searchData; posts made close together
 * may collapse into the latest.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.collect_library.view.entity.GetRoleByAreaLayerBean

fun CollectMainHeaderRepo.roleByAreaLayerSuccess(
    searchData: MutableLiveData<List<GetRoleByAreaLayerBean>>
): suspend (List<GetRoleByAreaLayerBean>) -> Unit = {
    searchData.postValue(it)
}
