/*
 * Posts the fresh-registration result, null included, to the success LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.hmt.entity.FrVo

fun RequestRepo.freshRegistrationSuccess(success: MutableLiveData<FrVo>, vo: FrVo?) {
    success.postValue(vo)
}
