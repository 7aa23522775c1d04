/*
 * Sends a user-details edit through the Retrofit RequestService and returns the response's data()
 * result.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * Only loginUserName and id are required, and the optional fields default to null and are passed
 * in this order.
 */
private suspend fun editUserDetailsRequest(loginUserName: String, userName: String? = null, phone: String? = null, id: String, nickName: String? = null, email: String? = null, remark: String? = null, userLabel:String?=null) =
    RetrofitBfManager.getApiService(
        RequestService::class.java
    ).editUserDetails(loginUserName,userName,phone,id,nickName,email,remark,userLabel).data()
