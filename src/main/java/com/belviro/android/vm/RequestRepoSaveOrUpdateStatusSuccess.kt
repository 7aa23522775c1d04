/*
 * Forwards any status save result, including null, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

inline fun saveOrUpdateStatusSuccess(value: Any?, success: MutableLiveData<Any>) {
    success.postValue(value)
}
