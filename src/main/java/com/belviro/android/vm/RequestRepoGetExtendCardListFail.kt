/*
 * When the card request fails, ignores the exception and posts the query param to the LiveData the
 * success path also uses, so observers receive param either way.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.ExtendCardRequestParam
import com.belviro.base_library.http.ApiException

class RequestRepoGetExtendCardListFail(
    // 成功
    private val success: MutableLiveData<ExtendCardRequestParam>,
    // 查询参数
    private val param: ExtendCardRequestParam
) {
    suspend operator fun invoke(e: ApiException) {
        success.postValue(param)
    }
}
