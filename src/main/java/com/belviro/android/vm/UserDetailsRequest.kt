/*
 * Requests user details filtered by login user name, user name and phone, and returns the response
 * data as an untyped list.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun RequestRepo.requestUserDetails(
    loginUserName: String,
    userName: String,
    phone: String
): List<Any> {

    return  RetrofitBfManager.getApiService(RequestService::class.java).getUserDetails(
        loginUserName,
        userName,
        phone).data()
}
