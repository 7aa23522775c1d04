/*
 * Posts the shared param, with collectsCards already filled in by the request step, to the
 * LiveData; the Nothing? argument can only be null.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.ExtendCardRequestParam

class RequestRepoGetExtendCardListSuccess(
    // 成功
    private val success: MutableLiveData<ExtendCardRequestParam>,
    // 查询参数
    private val param: ExtendCardRequestParam
) {
    suspend operator fun invoke(result: Nothing?) {
        success.postValue(param)
    }
}
