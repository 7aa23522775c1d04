/*
 * Posts an ApiException from the enterpriseUscc existence check to a failure LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

internal fun postEnterpriseUsccExistFailure(fail: MutableLiveData<ApiException>, e: ApiException) =
    fail.postValue(e)
