/*
 * Suspends while CollectMainService from RetrofitManager looks up the EnterpirseDto for the held
 * connectUser, then returns the unwrapped response data.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.comm.entity.EnterpirseDto
import com.belviro.collect_library.http.RetrofitManager

internal class FindEnterpriseByConnectUserRequest(val connectUser: String) {

     suspend operator fun invoke(): EnterpirseDto {
        val service = RetrofitManager.getApiService(CollectMainService::class.java)
        return service.findEnterpriseByConnectUser(connectUser).data()
    }
}
