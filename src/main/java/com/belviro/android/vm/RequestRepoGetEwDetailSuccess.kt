/*
 * Publishes a fetched EwmVo detail to the success LiveData; postValue allows calls from background
 * threads.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.EwMpVo

class RequestRepoGetEwDetailSuccess(
    // 成功
    private val success: MutableLiveData<EwMpVo.EwmVo>
) {
    suspend operator fun invoke(vo: EwMpVo.EwmVo) {
        success.postValue(vo)
    }
}
