/*
 * Declares the Retrofit endpoints that TotalRecordRepo chooses between, each returning a
 * TinyApiResponse that wraps a TotalRecordBean. All of them are suspend functions with the same
 * fixed header. Five are GET requests whose query keys differ per backend, and one is a POST that
 * sends the whole CollectRecordBean as its body. A nullable Int filter that is null is left out of
 * the URL.
 */
package com.belviro.collect_library.oa_system.vm

import com.belviro.base_library.http.TinyApiResponse
import com.belviro.collect_library.comm.entity.CollectRecordBean
import com.belviro.collect_library.comm.entity.TotalRecordBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * TotalRecordRepo obtains this through RetrofitManager.getApiService; because every member is
 * suspend, calls must come from a coroutine.
 */
interface TotalRecordService {

    /**
     * Kotlin parameter names do not always match the query keys: here typeDate is sent as
     * timeFilter and pageNum as pageNum.
     */
    @Headers("headName:test")
    @GET("hmcsRiverMonitor/riverPoint/listRecordOrException")
    suspend fun listRecordOrException(
        @Query("userName") userName: String,
        @Query("areaCode") areaCode: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int,
        @Query("timeFilter") typeDate: Int?
    ): TinyApiResponse<TotalRecordBean>

    /**
     * type is an Int here but a String in collectRecord, although both go out under the same query
     * key type.
     */
    @Headers("headName:test")
    @GET("special-equipment/v1/listEquipmentCollect")
    suspend fun listEquipmentCollect(
        @Query("collectUserName") collectUserName: String,
        @Query("kqLayer") kqLayer: String,
        @Query("typeData") typeData: Int?,
        @Query("pageNumber") pageNumber: Int,
        @Query("type") type: Int,
        @Query("pageSize") pageSize: Int
    ): TinyApiResponse<TotalRecordBean>

    /**
     * 广告牌采集记录
     */
    @Headers("headName:test")
    @GET("hmcsAd/v2/outdoorAdv/getCollects")
    suspend fun getCollects(
        @Query("addUserName") userName: String,
        @Query("areaLayer") areaLayer: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageNumber") pageNum: Int,
        @Query("typeDate") typeDate: Int?
    ): TinyApiResponse<TotalRecordBean>

    /**
     * app户外广告采集记录
     */
    @Headers("headName:test")
    @GET("hmcsAd/v2/ad/collectionRecords")
    suspend fun collectionRecords(
        @Query("userName") userName: String,
        @Query("areaLayer") areaLayer: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int,
        @Query("typeDate") typeDate: Int?
    ): TinyApiResponse<TotalRecordBean>

    /**
     * 农业和其他门店采集记录
     */
    @Headers("headName:test")
    @GET("sphere/store/getCollectRecords")
    suspend fun collectRecord(
        @Query("collectUserName") collectUserName: String,
        @Query("kqLayer") kqLayer: String,
        @Query("typeData") typeData: Int?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: String
    ): TinyApiResponse<TotalRecordBean>

    /**
     * 食品采集记录
     */
    @Headers("headName:test")
    @POST("hmcsStore/analyseStore/collectRecord")
    suspend fun collectFoodRecord(
        @Body params: CollectRecordBean
    ): TinyApiResponse<TotalRecordBean>

}
