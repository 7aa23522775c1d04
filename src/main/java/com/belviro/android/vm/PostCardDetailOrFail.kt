/*
 * Routes a failed card-detail request by its error code.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.news.entity.BusinessCardEntity
import com.belviro.base_library.http.ApiException

//错误码为 0 时按成功处理，但没有数据
fun postCardDetailOrFail(
    e: ApiException,
    success: MutableLiveData<BusinessCardEntity>,
    fail: MutableLiveData<ApiException>
) {
    // Code 0 becomes a null success, so observers of success must handle a null card.
    if (e.errorCode == 0) {
        success.postValue(null)
    } else {
        fail.postValue(e)
    }
}
