/*
 * Sends the log-out call with id, userName and identity in that order, suspends until the reply
 * arrives, then returns its data() value.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun RequestRepo.logOutConferenceRequest(id: String, userName: String, identity: String) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .logOutConference(id, userName, identity).data()
