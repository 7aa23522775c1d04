/*
 * Posts a delete failure's ApiException to the fail LiveData from any thread.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun deleteHdDetailFail(fail: MutableLiveData<ApiException>, e: ApiException) {
    fail.postValue(e)
}
