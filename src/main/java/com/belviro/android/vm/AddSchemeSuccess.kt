/*
 * Posts the result of data() from a scheme response, not the whole response, to LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.TinyApiResponse

fun addSchemeSuccess(success: MutableLiveData<Any>,it: TinyApiResponse<*>) {
    success.postValue(it.data())
}
