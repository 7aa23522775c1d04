/*
 * Posts the edit result, which may be null, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun deviceEditSuccess(success: MutableLiveData<Any>, data: Any?) {
    success.postValue(data)
}
