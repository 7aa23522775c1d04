package com.belviro.collect_library.vm

import com.belviro.base_library.http.TinyApiResponse
import com.belviro.collect_library.comm.entity.HmCAdCategoryVo
import retrofit2.http.GET

/**
 * The ad category list of the classify screen (AdClassifyActivity).
 */
interface AdClassifyService {

    @GET("hmcsAd/v2/adCategory/list")
    suspend fun getData(): TinyApiResponse<List<HmCAdCategoryVo>>
}
