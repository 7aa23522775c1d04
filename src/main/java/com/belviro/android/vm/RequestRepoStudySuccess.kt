/*
 * Posts only the response's data() value, not the response, to success.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.TinyApiResponse

internal fun requestRepoStudySuccess(
    response: TinyApiResponse<*>,
    success: MutableLiveData<Any>
) {
    success.postValue(response.data())

}
