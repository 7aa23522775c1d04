/*
 * Returns an OnSuccess callback that posts each AdStatusVo it receives to the success LiveData for
 * observers.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

import com.belviro.android.common.entity.AdStatusVo

fun adStatusSuccessHandler(success: MutableLiveData<AdStatusVo>): OnSuccess<AdStatusVo> {
    return func@{
        success.postValue(it)
    }
}
