/*
 * Posts a service-peoples ApiException, and postValue delivers it to observers on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

suspend fun MutableLiveData<ApiException>.postServicePeoplesFail(e: ApiException) = this.postValue(e)
