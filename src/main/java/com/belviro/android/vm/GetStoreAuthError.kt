/*
 * Routes a store-authorization ApiException into the fail LiveData for observers to react to.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal class GetStoreAuthError(
    private val fail: MutableLiveData<ApiException>
) {
    operator fun invoke(e: ApiException) {
        fail.postValue(e)
    }
}
