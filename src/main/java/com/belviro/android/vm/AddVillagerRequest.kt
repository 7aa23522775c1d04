/*
 * Suspends while sending a villager's fields to the service's addVillager call, then returns
 * data().
 */
package com.belviro.android.vm

import com.belviro.android.storemonitor.bean.AddVillagerParam
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * The fields are passed by position, so this order must match addVillager's parameters.
 */
suspend fun addVillagerRequest(params: AddVillagerParam) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .addVillager(
            params.userName,
            params.name,
            params.sex,
            params.idCard,
            params.phone,
            params.pictureUrl
        )
        .data()
