/*
 * Posts an exception from the accurate-users query to the fail LiveData's observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun RequestRepo.getAccurateUsersInfoError(
    fail: MutableLiveData<ApiException>,
    e: ApiException
) {
    fail.postValue(e)

}
