/*
 * Fetches the vaccinateTimesList code list through the RetrofitManager service and returns its
 * payload, which may be null.
 */
package com.belviro.collect_library.base_info.vm

import com.belviro.collect_library.base_info.entity.PlatformCodeBean

/*疫苗接种次数*/
suspend fun vaccinateTimesListRequest(): List<PlatformCodeBean>? {
    val apiService= com.belviro.collect_library.http.RetrofitManager.getApiService(RequestService::class.java)
    return apiService.vaccinateTimesList().data()
}
