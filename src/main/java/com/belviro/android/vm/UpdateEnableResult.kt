/*
 * Error handler for the enable update that splits an ApiException by its errorCode between the
 * success and fail LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal class UpdateEnableResult(val success: MutableLiveData<String>, val fail: MutableLiveData<ApiException>): suspend (ApiException) -> Unit {
    override suspend fun invoke(e: ApiException) {
        // an error code of 0 is treated as success
        if (e.errorCode == 0) {
            // Posts a fixed text, not the exception itself.
            success.postValue("删除成功")
        } else {
            fail.postValue(e)
        }
    }
}
