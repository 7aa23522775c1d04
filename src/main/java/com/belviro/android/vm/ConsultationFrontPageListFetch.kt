package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

/**
 * Pages of 100, unlike the home list's 10; the first page unless another is asked.
 */
suspend fun consultationFrontPageListFetch(communityId: String, type: Int, searchContent : String?, pageNum: Int = 1) =
    RetrofitBfManager.getApiService(RequestService::class.java)
        .getConsultationFrontPageList(communityId, type, 100 , pageNum, searchContent).data()
