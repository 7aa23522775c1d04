/*
 * Fetches the listByConnectUser result for the given connectUser through RequestService and
 * returns the response's data().
 */
package com.belviro.collect_library.base_info.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun listByConnectUserData(
    connectUser: String
) = RetrofitManager.getApiService(RequestService::class.java)
    .listByConnectUser(connectUser)
    .data()
