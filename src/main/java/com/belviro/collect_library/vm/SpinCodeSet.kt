/*
 * Calls the collect service's spinCodeSet endpoint and returns its unwrapped data, which may be
 * null.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

suspend fun CollectMainHeaderRepo.spinCodeSet(): String? {
    return RetrofitManager.getApiService(CollectMainService::class.java).spinCodeSet().data()
}
