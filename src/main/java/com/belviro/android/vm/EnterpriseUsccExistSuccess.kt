/*
 * Posts the existence result, which may be null, through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun postEnterpriseUsccExistSuccess(success: MutableLiveData<Boolean>, value: Boolean?) =
    success.postValue(value)
