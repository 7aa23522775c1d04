/*
 * Queries nearby outdoor records through the collect API service, unpacking the query body into
 * location, filter and paging arguments.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager
import com.belviro.collect_library.view.entity.QueruAroundOutdoor

/**
 * Callable only from a coroutine or another suspend function.
 */
internal suspend fun fetchAroundOutdoor(body: QueruAroundOutdoor) =
    RetrofitManager.getApiService(CollectMainService::class.java).getAroundOutdoor(
        body.areaLayer,
        body.lat,
        body.lon,
        body.distance,
        body.grade,
        body.addressOrEnterpriseName,
        body.pageNumber,
        body.pageSize
    )
        .data()
