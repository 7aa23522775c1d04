package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * Fixed arguments 100 and 1, unlike the home list's 10 and 1.
 */
suspend fun consultationFrontPageListFetch(communityId: String, type: Int, searchContent : String?) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .getConsultationFrontPageList(communityId, type, 100 , 1, searchContent).data()
