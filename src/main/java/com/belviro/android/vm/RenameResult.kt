/*
 * Sorts an ApiException by its code: error code 0 posts a fixed success message to this LiveData,
 * and any other code posts the exception to fail.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun MutableLiveData<String>.renameResult(fail:MutableLiveData<ApiException>, e: ApiException) {
    if (e.getErrorCode() == 0) {
        postValue("操作成功")
    }else{
        fail.postValue(e)
    }
}
