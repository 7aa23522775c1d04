/*
 * Posts true to success whatever the response holds, including null.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.TinyApiResponse

internal fun requestRepoStudyResultSuccess(
    response: TinyApiResponse<*>?,
    success: MutableLiveData<Any>
) {
    success.postValue(true)
}
