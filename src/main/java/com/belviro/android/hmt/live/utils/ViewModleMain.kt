/*
 * Singleton ViewModel holding three Boolean LiveData flags that all callers share through one
 * object.
 */
package com.belviro.android.hmt.live.utils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

object ViewModleMain : ViewModel() {
    var isShowWindow = MutableLiveData<Boolean>()

    var isShowSuspendWindow = MutableLiveData<Boolean>()

    var isVisible =  MutableLiveData<Boolean>()

}
