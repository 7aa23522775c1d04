package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.river_monitoring.param.SeldaTorQueryBean
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.http.RetrofitManager

/**
 * Logs in to the camera service with the account held in SeldaTorQueryBean.
 */
suspend fun getSeldaTorAuthLoginRequest(): Any {
    val query = SeldaTorQueryBean()
    return RetrofitManager.getApiService(CollectMainService::class.java)
        .getSeldaTorAuthLogin(query.userName, query.password).data()
}

fun getSeldaTorAuthLoginSuccess(success: MutableLiveData<Any>): suspend (Any) -> Unit = {
    success.postValue(it)
}

fun getSeldaTorAuthLoginError(error: MutableLiveData<ApiException>): suspend (ApiException) -> Unit = {
    error.postValue(it)
}
