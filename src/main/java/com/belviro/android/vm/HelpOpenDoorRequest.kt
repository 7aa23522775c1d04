/*
 * Asks for the door to be opened and returns the nullable result of data(). The logged-in user
 * name is read from NewApplication at each call and sent as the third argument.
 */
package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun helpOpenDoorRequest(userType: Int, id: String?): Any? {
    return RetrofitBfManager
        .getApiService(RequestService::class.java)
        .helpOpenDoor(
            userType,
            id,
            NewApplication.instance.getLoginUserName()
        )
        .data()
}
