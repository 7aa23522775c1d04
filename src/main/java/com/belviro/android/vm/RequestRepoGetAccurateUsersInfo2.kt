package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun RequestRepo.getAccurateUsersInfoSuccess(
    success: MutableLiveData<MutableList<AccountInfo>>,
    act: MutableList<AccountInfo>?
) {
    // A null result is forwarded unchanged, so observers must handle null.
    success.postValue(act)
}
