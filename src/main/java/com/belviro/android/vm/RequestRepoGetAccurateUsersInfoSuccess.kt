/*
 * Posts the accurate-users list, possibly null, to success; postValue can be called from
 * background threads.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.AccurateListVo

import androidx.lifecycle.MutableLiveData

fun RequestRepo.getAccurateUsersInfoSuccess(
    success: MutableLiveData<List<AccurateListVo>>,
    act: List<AccurateListVo>?
) {
    success.postValue(act)
}
