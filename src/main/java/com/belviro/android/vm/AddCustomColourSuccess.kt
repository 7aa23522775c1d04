/*
 * Unwraps the data of a successful add-colour response and posts it to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.TinyApiResponse

internal suspend fun addCustomColourSuccess(success: MutableLiveData<Any>,response: TinyApiResponse<*>){
    success.postValue(response.data())
}
