/*
 * Publishes a fetched EwMpVo list to the success LiveData; postValue allows calls from background
 * threads.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.EwMpVo

class RequestRepoGetEwListSuccess(
    // 成功
    private val success: MutableLiveData<EwMpVo>
) {
    suspend operator fun invoke(vo: EwMpVo) {
        success.postValue(vo)
    }
}
