package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.TinyApiResponse

/**
 * data() is called here rather than in the request function.
 */
internal fun listHomeSchemeSuccess(
    success: MutableLiveData<List<ListHomeSchemeResponse.Scheme?>?>, response: TinyApiResponse<List<ListHomeSchemeResponse.Scheme?>?>,
) {
    success.postValue(response.data())
}
