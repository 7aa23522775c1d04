/*
 * Posts the annual fee error, which may be null, to fail through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun RequestRepo.postAnnualFeeFail(fail: MutableLiveData<ApiException>, e: ApiException?) = fail.postValue(e)
