/*
 * Posts the read-away result, typed Any and maybe null, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal class ReadAwaySuccessHandler(private val success: MutableLiveData<Any>) {
    operator fun invoke(value: Any?) {
        success.postValue(value)
    }
}
