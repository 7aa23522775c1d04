/*
 * Publishes the untyped supervise-area list to the success LiveData's observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal class GetSuperviseAreaSuccess(
    private val success: MutableLiveData<List<Any>>
) {
    operator fun invoke(superviseVoList: List<Any>) {
        success.postValue(superviseVoList)
    }
}
