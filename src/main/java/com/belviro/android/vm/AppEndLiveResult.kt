package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

// An error code of 0 still counts as a successful end of the live session
internal fun appEndLiveResult(
    it: ApiException,
    success: MutableLiveData<String>,
    fail: MutableLiveData<ApiException>,
) {
    it.run {
        if (errorCode == 0) {
            // Posts an empty string, not null, so success observers see a non-null value.
            success.postValue("")
        } else fail.postValue(it)
    }
}
