/*
 * Saves a custom scene by sending the CustomSceneDetailVo body to a path picked by mode, returning
 * data().
 */
package com.belviro.android.vm

import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * True for isEdit picks the editScene path and false picks addScene; the same vo body goes to
 * either.
 */
suspend fun addCustomSceneRequest(isEdit: Boolean, vo: CustomSceneDetailVo) =
    RetrofitBfManager.getApiService(RequestService::class.java).addCustomScene(
        if (isEdit) "hmcsDevice/v3/custom/editScene" else "hmcsDevice/v3/custom/addScene",
        vo
    ).data()
