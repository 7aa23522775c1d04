/*
 * Sends the logged-in user's name with the hidePhoneNumber and publicStatus flags of a
 * SelfCardStatusVo to saveOrUpdateStatus, returning its data() result.
 */
package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.android.hmt.entity.SelfCardStatusVo
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * When loginUserName is null, an empty string is sent in its place.
 */
suspend fun saveOrUpdateStatus(param: SelfCardStatusVo) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .saveOrUpdateStatus(
            NewApplication.instance.loginUserName ?: "",
            param.hidePhoneNumber,
            param.publicStatus
        ).data()
