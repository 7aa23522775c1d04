package com.belviro.collect_library.vm

import com.belviro.base_library.http.TinyApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The pedigree (type tree) of a business type, as CollectMainHeaderRepo.fetchPedigree reads it.
 */
interface CollectPedigreeService {

    @GET("hmcsEnterprise/v2/pedigree/list")
    suspend fun getPedigree(@Query("bussTypeId") bussTypeId: Int): TinyApiResponse<Any>
}
