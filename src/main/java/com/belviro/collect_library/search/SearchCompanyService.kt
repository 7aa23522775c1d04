/*
 * Retrofit interface declaring the search endpoints as suspend calls whose results come wrapped in
 * TinyApiResponse. The company search posts form fields. The three nearby-store searches send GET
 * query parameters that include longitude and dimension coordinates. The app search posts an
 * AppSearchStoreBean body, serialized by the configured converter, to a URL supplied on each call.
 */
package com.belviro.collect_library.search

import com.belviro.base_library.http.TinyApiResponse
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Each call returns one page of results, selected by pageNo and pageSize, or by the bean's paging
 * fields for the app search.
 */
interface SearchCompanyService {

    @FormUrlEncoded
    @POST("hmcsIimsEnterprise/v1/enterprise/searchEnpByStr")
    suspend fun getSearchData(
        @Field("searchStr") searchStr: String?,
        @Field("pageNo") pageNo: Int,
        @Field("pageSize") pageSize: Int,
        @Field("areaLayer") areaLayer: String
    ): TinyApiResponse<List<HmCAdSearchCompanyVo>>

    //查询附近商铺信息
    @GET("hmcsIimsAd/api/collect/v1/getStoreSearch")
    suspend fun getSearchShopData(
            @Query("longitude") longitude: Double,
            @Query("dimension") dimension: Double,
            @Query("searchStr") searchStr: String?,
            @Query("pageNo") pageNo: Int,
            @Query("pageSize")  pageSize: Int,
    ): TinyApiResponse<List<HmCAdSearchCompanyVo>>

    //查询附近商铺信息
    @GET("fooddrug/store/getStoreSearch")
    suspend fun getSearchFoodData(
            @Query("areaLayer") areaLayer: String?,
            @Query("longitude") longitude: Double,
            @Query("dimension") dimension: Double,
            @Query("searchStr") searchStr: String?,
            @Query("storeType") storeType: Int,
            @Query("pageNo") pageNo: Int,
            @Query("pageSize")  pageSize: Int,
    ): TinyApiResponse<List<HmCAdSearchCompanyVo>>

    //查询附近商铺信息
    @GET("fooddrug/other_store/getStoreSearch")
    suspend fun getSearchOtherData(
            @Query("areaLayer") areaLayer: String?,
            @Query("longitude") longitude: Double,
            @Query("dimension") dimension: Double,
            @Query("searchStr") searchStr: String?,
            @Query("pageNo") pageNo: Int,
            @Query("pageSize")  pageSize: Int,
            @Query("storeStats")  storeStats: Int,
    ): TinyApiResponse<List<HmCAdSearchCompanyVo>>

    //查询附近商铺信息
    @POST
    suspend fun getAppSearchData(
            @Url url: String,
            @Body body: AppSearchStoreBean,
    ): TinyApiResponse<List<HmCCollectFoodDrugsStore>>
}
