/*
 * Posts the String result, which may be null, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun postEnviDeviceAddSuccess(success: MutableLiveData<String>, value: String?) =
    success.postValue(value)
