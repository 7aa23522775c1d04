/*
 * Unwraps a share-device response with data() and posts the result to the success LiveData,
 * because the matching request returns the response still wrapped.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.TinyApiResponse
import com.belviro.android.storemonitor.bean.ShareDeviceDto

internal fun listHardwareForShareSuccess(
    success: MutableLiveData<List<ShareDeviceDto?>>,
    response: TinyApiResponse<List<ShareDeviceDto?>?>,
) {
    success.postValue(response.data())
}
