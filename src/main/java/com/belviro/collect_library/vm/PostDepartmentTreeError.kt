/*
 * Posts a department tree API error, or null, to the LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun MutableLiveData<ApiException>.postDepartmentTreeError(e: ApiException?) {
    postValue(e)
}
