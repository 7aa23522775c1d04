package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

/*************************协程请求***************************/
suspend fun getEnterpriseByUsernameData() = RetrofitBfManager.getApiService(
    RequestService::class.java
).getEnterpriseByUsername(NewApplication.instance.loginUserName).data()
