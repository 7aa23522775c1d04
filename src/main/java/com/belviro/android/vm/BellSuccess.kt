/*
 * Posts a successful bell response's data() to LiveData; postValue may be called from background
 * threads.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.TinyApiResponse

internal fun bellSuccess(success: MutableLiveData<Any>, response: TinyApiResponse<*>){
    success.apply { postValue(response.data()) }
}
