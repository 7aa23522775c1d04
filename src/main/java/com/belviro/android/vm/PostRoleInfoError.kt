/*
 * Passes a failed role-info request's exception to observers of error.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException

//获取角色信息请求失败
fun postRoleInfoError(error: MutableLiveData<ApiException>, e: ApiException) {
    error.postValue(e)
}
