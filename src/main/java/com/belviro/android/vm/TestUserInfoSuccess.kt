/*
 * Posts the user-info test string, which may be null, to LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

internal fun testUserInfoSuccess(s: String?, success: MutableLiveData<String>) {
    success.postValue(s)
}
