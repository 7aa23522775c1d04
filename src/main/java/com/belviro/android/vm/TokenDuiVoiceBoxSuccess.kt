/*
 * Hands a fetched speech token to observers; a null result is posted as well.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.storemonitor.bean.SpeachTokenDto

fun tokenDuiVoiceBoxSuccess(success: MutableLiveData<SpeachTokenDto>, it: SpeachTokenDto?) {
    success.postValue(it)
}
