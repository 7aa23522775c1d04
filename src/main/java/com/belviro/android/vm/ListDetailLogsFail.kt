/*
 * Posts a detail-log request's ApiException, which may be null, to the fail LiveData.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

fun listDetailLogsFail(e: ApiException?,fail: MutableLiveData<ApiException>){
    fail.postValue(e)
}
