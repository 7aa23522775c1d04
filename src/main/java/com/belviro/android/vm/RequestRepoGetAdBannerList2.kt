package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun RequestRepo.getAdBannerListSuccess(
    success: MutableLiveData<MutableList<AdInfo>>,
    adList: MutableList<AdInfo>?
) {
    // When posts come in quick succession, only the last reaches observers.
    success.postValue(adList)
}
