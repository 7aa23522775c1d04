/*
 * Posts a successful bells response's data() to LiveData from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.TinyApiResponse

internal fun bellsSuccess(success: MutableLiveData<Any>, response: TinyApiResponse<*>){
    success.apply { postValue(response.data()) }
}
