/*
 * Posts the reboot response data, which may be null, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun deviceOpsRebootSuccess(success: MutableLiveData<Any>, data: Any?) {
    success.postValue(data)
}
