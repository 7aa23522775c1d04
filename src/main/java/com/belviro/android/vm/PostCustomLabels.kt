package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

fun postCustomLabels(success: MutableLiveData<List<CustomLabel?>?>, list: List<CustomLabel?>?) {
    // postValue can be called off the main thread; back-to-back posts deliver only the last list.
    success.postValue(list)
}
