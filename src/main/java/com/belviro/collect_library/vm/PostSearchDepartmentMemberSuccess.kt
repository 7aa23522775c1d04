/*
 * Posts a result list to the given LiveData; postValue delivers it on the main thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

fun <T : Any> CollectMainHeaderRepo.postSearchDepartmentMemberSuccess(
    success: MutableLiveData<MutableList<T>>,
    list: MutableList<T>
) {
    success.postValue(list)
}
