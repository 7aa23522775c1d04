/*
 * Posts the claim-check result to the success LiveData, callable from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.news.entity.ClaimCheckVo

fun postClaimCheckSuccess(success: MutableLiveData<Any>, it: ClaimCheckVo) {
    success.postValue(it)
}
