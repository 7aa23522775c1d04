/*
 * Calls the keyWork endpoint for one key id and returns the Boolean that data() yields.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

internal suspend fun StoreTagRepo.keyWorkRequest(keyId: String): Boolean {
    return RetrofitManager.getApiService(StoreTagService::class.java).keyWork(keyId).data()
}
