/*
 * Submits a PbaVo sign request through RequestService and returns the untyped payload that data()
 * yields.
 */
package com.belviro.android.vm

import com.belviro.android.common.entity.PbaVo
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun pbaSign(drParam: PbaVo): Any? {
    val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
    return apiService.pbaSign(drParam).data()
}
