/*
 * Posts the fetched key, which may be null, to success observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun postEncryptKeySuccess(success: MutableLiveData<String>, value: String?) =
    success.postValue(value)
