/*
 * Calls the TestUserInfo endpoint and returns its raw string, without the data() step the other
 * requests use.
 */
package com.belviro.android.vm

import com.belviro.android.circle.network.entity.NumberTestParameter
import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun testUserInfoRequest(params: NumberTestParameter): String? =
    RetrofitBfManager.getApiService(RequestService::class.java).TestUserInfo(
        params
    )
