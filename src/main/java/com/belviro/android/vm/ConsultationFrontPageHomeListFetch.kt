/*
 * Suspends to request page 1, ten items, of the home list, returning the response's data() result.
 */
package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

suspend fun consultationFrontPageHomeListFetch(communityId: String, type: Int) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .getConsultationFrontPageHomeList(communityId, type, 10 , 1).data()
