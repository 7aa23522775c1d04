/*
 * Suspends while RequestService deletes by id, then returns the result unwrapped by data().
 */
package com.belviro.collect_library.base_info.vm

import com.belviro.collect_library.http.RetrofitManager

internal suspend fun employeeInfoDeleteRequest(id: String): Any? =
    RetrofitManager.getApiService(RequestService::class.java).employeeInfoDelete(id).data()
