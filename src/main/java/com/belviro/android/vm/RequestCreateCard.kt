package com.belviro.android.vm

import com.belviro.android.hmt.entity.SelfCard
import com.belviro.collect_library.http.RetrofitBfManager

// A card that already has an id is updated, otherwise a new one is saved.
internal suspend fun requestCreateCard(param: SelfCard?) = RetrofitBfManager.getApiService(
    RequestService::class.java
)
    .createCard(
        if (param!!.id != null) "hmcsSelfCard/v1/updateCanAttrRequestBody" else "hmcsSelfCard/v1/saveRequestBody",
        param
    )
    .data()
