package com.belviro.android.vm

import com.belviro.android.river_monitoring.param.SeldaTorQueryBean
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * Fetches login with SeldaTorQueryBean defaults and a hard-coded absolute URL.
 */
suspend fun fetchSeldaTorAuthLogin() =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .getSeldaTorAuthLogin("http://api.example:38044/auth/login", SeldaTorQueryBean())
