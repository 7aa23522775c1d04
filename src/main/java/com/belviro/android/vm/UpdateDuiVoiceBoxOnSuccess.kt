/*
 * Posts whatever value the voice-box update returned, null included, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal class UpdateDuiVoiceBoxOnSuccess(private val success: MutableLiveData<Any>): suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        success.postValue(value)
    }
}
