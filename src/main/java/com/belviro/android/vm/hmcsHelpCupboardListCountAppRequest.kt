/*
 * Calls hmcsHelpCupboardListCountApp with a fixed first argument "3" and the receiving user id,
 * then returns data().
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun hmcsHelpCupboardListCountAppRequest(  receiveUserId: String) =

    RetrofitBfManager.getApiService(RequestService::class.java).
    hmcsHelpCupboardListCountApp( "3",receiveUserId).data()
