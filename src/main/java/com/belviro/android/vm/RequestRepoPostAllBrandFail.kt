/*
 * Posts a brand-list failure, possibly null, to the given LiveData from any thread.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun RequestRepo.postAllBrandFail(
    fail: MutableLiveData<ApiException>,
    e: ApiException?
) = fail.postValue(e)
