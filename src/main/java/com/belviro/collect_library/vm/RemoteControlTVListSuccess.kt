package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData

suspend fun <T : BoxListBean?> remoteControlTVListSuccess(list: MutableList<T>?, successData: MutableLiveData<MutableList<T>?>) {
    // A null list is posted as-is, so observers must handle null.
    successData.postValue(list)
}
