/*
 * Sends the logged-in user's name and a label to addCustomLabels, returning the response's data();
 * a null name is sent as an empty string.
 */
package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun addCustomLabelsRequest(label: String) =
    RetrofitBfManager.getApiService(RequestService::class.java).addCustomLabels(NewApplication.instance.loginUserName  ?: "", label).data()
