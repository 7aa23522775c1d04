/*
 * Posts the failed ApiException, unchanged, to the given fail LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun requestRepoStoreEffectTopProductListFail(
    e: ApiException,
    fail: MutableLiveData<Any>
) {
    fail.postValue(e)
}
