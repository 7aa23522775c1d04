/*
 * Posts only the data payload of a successful add-control response to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.TinyApiResponse

internal suspend fun addControlSuccess(success: MutableLiveData<Any>,response: TinyApiResponse<*>)=success.postValue(response.data())
