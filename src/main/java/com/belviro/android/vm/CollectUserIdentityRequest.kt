package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * Sets the manager for this scheme and user when type is 1, cancels it for any other type, and
 * returns data().
 */
suspend fun collectUserIdentityRequest(type:Int,schemeId: String?,userName: String?): Any? {
    return if(type==1) RetrofitBfManager.getApiService(RequestService::class.java).setManager(schemeId,userName).data() else RetrofitBfManager.getApiService(RequestService::class.java).cancelManager(schemeId,userName).data()
}
