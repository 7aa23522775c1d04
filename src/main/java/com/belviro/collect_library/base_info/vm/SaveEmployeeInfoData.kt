/*
 * Sends employeeInfoParams with the caller-chosen url through RequestService's saveEmployeeInfo
 * and returns data() of the result.
 */
package com.belviro.collect_library.base_info.vm

import com.belviro.collect_library.comm.entity.EmployeeInfoParams
import com.belviro.collect_library.http.RetrofitManager

suspend fun saveEmployeeInfoData(
    url: String,
    employeeInfoParams: EmployeeInfoParams
) = RetrofitManager.getApiService(RequestService::class.java)
    .saveEmployeeInfo(url, employeeInfoParams)
    .data()
