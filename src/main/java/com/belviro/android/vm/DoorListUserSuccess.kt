/*
 * Unwraps the response with data() and posts the result to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.TinyApiResponse

private suspend fun doorListUserSuccess(
    success: MutableLiveData<Any>,
    response: TinyApiResponse<*>
) {

    success.postValue(response.data())
}
