/*
 * Suspends on a stock-out call; StockOutParam's five fields are passed positionally, so their
 * order must match stockOut's parameters.
 */
package com.belviro.android.vm

import com.belviro.android.common.entity.StockOutParam
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun requestStockOut(param: StockOutParam) = RetrofitBfManager.getApiService(RequestService::class.java)
    .stockOut(param.salerName, param.salerPhone, param.phoneId, param.salerUserName, param.outNote).data()
