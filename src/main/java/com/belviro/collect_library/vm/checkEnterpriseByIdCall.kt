/*
 * Asks the service to check an enterprise by its id and an integer type, and returns the payload
 * from data() untyped as Any?.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun CollectMainHeaderRepo.checkEnterpriseByIdCall(
    enterpriseId: String,
    type: Int,
): Any? {
    val call = RetrofitManager.getApiService(CollectMainService::class.java)
        .checkEnterpriseById(enterpriseId, type)
        .data()
    return call
}
