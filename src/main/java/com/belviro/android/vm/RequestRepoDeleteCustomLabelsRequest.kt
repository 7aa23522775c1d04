/*
 * Deletes a custom label for the logged-in user and returns the response data().
 */
package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

//删除自定义标签
suspend fun deleteCustomLabels(label: String): Any? {
    // A null user name is sent as empty.
    return RetrofitBfManager.getApiService(RequestService::class.java)
        .deleteCustomLabels(NewApplication.instance.loginUserName ?: "", label).data()
}
