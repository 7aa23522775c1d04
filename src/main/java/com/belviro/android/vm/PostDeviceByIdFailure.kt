/*
 * Posts the error, null included, to this LiveData; observers receive it later on the main thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.base_library.http.ApiException

fun MutableLiveData<ApiException>.postDeviceByIdFailure(e: ApiException?) = postValue(e)
