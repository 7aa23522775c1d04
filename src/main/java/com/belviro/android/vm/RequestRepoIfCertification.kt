/*
 * Calls the ifCertification endpoint and returns the Boolean from its response's data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * 检查是否实名认证接口
 */
suspend fun requestIfCertification(): Boolean {
    return RetrofitBfManager.getApiService(RequestService::class.java).ifCertification().data()
}
