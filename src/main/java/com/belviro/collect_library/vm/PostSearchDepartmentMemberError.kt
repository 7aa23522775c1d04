/*
 * Posts an ApiException to the given LiveData via postValue, which works off the main thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun CollectMainHeaderRepo.postSearchDepartmentMemberError( error: MutableLiveData<ApiException>,
                                                              e: ApiException) {
    error.postValue(e)
}
