/*
 * Passes a role-info list, typed List<*>, to observers of success.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData

//发放角色信息请求成功
fun postRoleInfoSuccess(success: MutableLiveData<List<*>>, list: List<*>) {
    success.postValue(list)
}
