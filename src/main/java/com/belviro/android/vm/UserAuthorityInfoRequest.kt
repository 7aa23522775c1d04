/*
 * Requests authority info for NewApplication's login user name, or an empty string when that is
 * null, and returns the untyped response data.
 */
package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun RequestRepo.requestUserAuthorityInfo(): Any {
    return RetrofitBfManager.getApiService(RequestService::class.java).getUserAuthorityInfo(
        (NewApplication.instance.loginUserName?:"")).data()
}
