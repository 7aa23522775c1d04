/*
 * Suspending request for self-card access records that passes currentPage, pageSize and selfCardId
 * through unchanged and returns the result of data().
 */
package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

internal class RequestRepoGetVisitSelfCardAccessList(
    val type: Int,
    val currentPage: Int,
    val pageSize: Int,
    val selfCardId: String
) {
    /**
     * For type 2, a null login user name is sent as an empty string; for example, type 1 sends
     * null and type 2 without a login name sends an empty string.
     */
    suspend operator fun invoke() = RetrofitBfManager.getApiService(RequestService::class.java)
        .getVisitSelfCardAccessList(
            currentPage,
            pageSize,
            selfCardId,
            // only type 2 sends the login user name
            if (type == 2) NewApplication.instance.loginUserName ?: "" else null,
            type
        ).data()
}
