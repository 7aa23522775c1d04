package com.belviro.android.vm

import com.belviro.android.news.entity.CardSelfListBean
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * Type 0 lists the codes shared by me, any other type the codes shared to me.
 */
internal suspend fun fetchAuthorityCodeOutListMy(
    type: Int, currentPage: Int, pageSize: Int, dayType: Int?,
    startDay: String?, endDay: String?, searchVal: String?,
): CardSelfListBean? {
    // Both endpoints take the same parameters, so only the path switches.
    val uri =
        if (type == 0) "hmcsSelfCard/authorityCodeOut/listMy" else "hmcsSelfCard/authorityCodeOut/listToMy"
    val service = RetrofitBfManager.getApiService(RequestService::class.java)
    // Null filters are forwarded unchanged; paging values are not validated here.
    return service.getAuthorityCodeOutListMy(
        uri,
        currentPage,
        pageSize,
        dayType,
        startDay,
        endDay,
        searchVal
    ).data()
}
