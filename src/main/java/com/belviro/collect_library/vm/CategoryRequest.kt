/*
 * Fetches the category data for layer through StoreTagService; unlike the sibling requests, its
 * result type is non-null.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.comm.entity.HmCIndustryChildBean
import com.belviro.collect_library.http.RetrofitManager

internal class CategoryRequest(
    private val layer: String
) {
    suspend operator fun invoke(): HmCIndustryChildBean {
        val storeTagService = RetrofitManager.getApiService(StoreTagService::class.java)
        return storeTagService.getCategory(layer).data()
    }
}
