/*
 * Posts the edit result, which may be null, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

private suspend fun editGateWayNameSuccess(
    success: MutableLiveData<Any>, result: Any?
) {
    success.postValue(result)
}
