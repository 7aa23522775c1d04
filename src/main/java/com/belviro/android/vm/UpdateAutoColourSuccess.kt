/*
 * Posts the data() value of a TinyApiResponse to success observers; the star projection accepts a
 * response of any payload type.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.TinyApiResponse

fun updateAutoColourSuccess(
    success: MutableLiveData<Any>,
    tinyApiResponse: TinyApiResponse<*>
) {
    success.postValue(tinyApiResponse.data())
}
