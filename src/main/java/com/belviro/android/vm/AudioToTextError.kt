/*
 * Posts an audio-to-text failure, possibly null, to the fail LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun audioToTextError(
    it: ApiException?,
    fail: MutableLiveData<ApiException>,
) {
    fail.postValue(it)
}
