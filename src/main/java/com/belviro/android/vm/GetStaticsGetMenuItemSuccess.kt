/*
 * Hands the untyped menu-item list to the success LiveData's observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal class GetStaticsGetMenuItemSuccess(private val success: MutableLiveData<List<Any>>) {
    operator fun invoke(list: List<Any>) {
        success.postValue(list)
    }
}
