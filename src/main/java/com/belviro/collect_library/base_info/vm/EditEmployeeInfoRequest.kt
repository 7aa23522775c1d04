/*
 * Suspends while the edit endpoint receives the EmployeeInfoParams, then returns what data()
 * unwraps, possibly null.
 */
package com.belviro.collect_library.base_info.vm

import com.belviro.collect_library.comm.entity.EmployeeInfoParams
import com.belviro.collect_library.http.RetrofitManager

internal suspend fun editEmployeeInfoRequest(params: EmployeeInfoParams): Any? =
    RetrofitManager.getApiService(RequestService::class.java).editEmployeeInfo(params).data()
