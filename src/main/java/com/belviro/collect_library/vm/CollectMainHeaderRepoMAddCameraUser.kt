/*
 * Sends an AddCameraUserBean through CollectMainService.mAddCameraUser as a suspend call and
 * returns the response's data() result.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager
import com.belviro.collect_library.view.entity.AddCameraUserBean

suspend fun mAddCameraUser(body: AddCameraUserBean) = RetrofitManager.getApiService(CollectMainService::class.java).mAddCameraUser(body).data()
