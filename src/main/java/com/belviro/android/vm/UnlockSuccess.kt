/*
 * Posts only the data() payload of an unlock response to success, not the wrapper.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.TinyApiResponse

fun unlockSuccess(success: MutableLiveData<Any>, it: TinyApiResponse<Any?>) {
    success.postValue(it.data())
}
