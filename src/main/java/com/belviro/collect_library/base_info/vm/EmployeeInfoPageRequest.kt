/*
 * Fetches one page of employee info for a store and returns the result of data() on the response.
 */
package com.belviro.collect_library.base_info.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.http.RetrofitManager

/**
 * The last argument is 0 when CollectSdk.mRole equals "company" and 1 for any other value.
 */
internal suspend fun employeeInfoPageRequest(appProfessionName: String, pageSize: Int, pageNo: Int, storeId: String) = RetrofitManager.getApiService(RequestService::class.java).employeeInfoPage(appProfessionName,pageSize,pageNo,storeId,if(CollectSdk.mRole == "company")0 else 1)
        .data()
