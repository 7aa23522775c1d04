/*
 * Suspends while RequestService fetches the record for id, then returns the EmployeeInfoParams
 * unwrapped by data(), possibly null.
 */
package com.belviro.collect_library.base_info.vm

import com.belviro.collect_library.comm.entity.EmployeeInfoParams
import com.belviro.collect_library.http.RetrofitManager

internal suspend fun employeeInfoDetailRequest(id: String): EmployeeInfoParams? =
    RetrofitManager.getApiService(RequestService::class.java).employeeInfoDetail(id).data()
