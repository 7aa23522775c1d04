/*
 * Sends a VencConfBean to the collect service's setVencConf endpoint and returns the unwrapped
 * response data.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager
import com.belviro.collect_library.view.entity.VencConfBean

suspend fun CollectMainHeaderRepo.setVencConf(id: String, mBody: VencConfBean): Any? {
    // The id is appended as a query parameter to a fixed relative path.
    return RetrofitManager.getApiService(CollectMainService::class.java).setVencConf("monitorcenter/face/setVencConf?id=$id",mBody).data()
}
