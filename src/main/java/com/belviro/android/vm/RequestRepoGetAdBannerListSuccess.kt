/*
 * Posts the banner list to success; if several posts arrive in quick succession, observers receive
 * only the latest one.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.AdBannerVo

import androidx.lifecycle.MutableLiveData

fun RequestRepo.getAdBannerListSuccess(
    success: MutableLiveData<List<AdBannerVo>>,
    adList: List<AdBannerVo>?
) {
    success.postValue(adList)
}
