/*
 * Forwards a share-hardware failure, which may be null, to the given LiveData through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun listHardwareForShareFail(fail: MutableLiveData<ApiException>, e: ApiException?) {
    fail.postValue(e)
}
