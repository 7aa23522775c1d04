/*
 * Posts the data() of a TinyApiResponse to the LiveData, which shares its type T.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.TinyApiResponse

fun <T> alterKeyNameSuccess(response: TinyApiResponse<T>, liveData: MutableLiveData<T>) {
    liveData.postValue(response.data())
}
