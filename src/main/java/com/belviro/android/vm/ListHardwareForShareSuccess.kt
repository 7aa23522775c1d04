package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.TinyApiResponse

/**
 * Unwrapping happens here, because the request function returns the whole wrapper.
 */
internal fun listHardwareForShareSuccess(
    success: MutableLiveData<List<ListHardwareForShareResponse.RegionItem?>?>,
    response: TinyApiResponse<List<ListHardwareForShareResponse.RegionItem?>?>,
) {
    success.postValue(response.data())
}
