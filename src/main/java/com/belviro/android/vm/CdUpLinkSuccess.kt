package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

/**
 * postValue lets callers run off the main thread; observers see it later.
 */
fun cdUpLinkSuccess(success: MutableLiveData<String>, s: String) {
    success.postValue(s)
}
