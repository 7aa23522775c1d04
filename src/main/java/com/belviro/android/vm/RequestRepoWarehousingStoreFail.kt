/*
 * Hands a warehousing-store failure to observers; postValue lets background threads call it.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postWarehousingStoreFail(e: ApiException, fail: MutableLiveData<ApiException>) {
    fail.postValue(e)
}
