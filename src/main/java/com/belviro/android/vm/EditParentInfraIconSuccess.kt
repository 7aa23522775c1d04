/*
 * Posts the given list unchanged to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

private suspend fun editParentInfraIconSuccess(
    success: MutableLiveData<List<*>>, result: List<*>
) {
    success.postValue(result)
}
