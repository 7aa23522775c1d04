package com.belviro.collect_library.vm

import com.belviro.base_library.http.TinyApiResponse
import com.belviro.collect_library.comm.entity.RangeVo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Clock-in of the law enforcement and patrol staff: the callers pass the full path with the area
 * layer as url.
 */
interface ClockInService {

    @FormUrlEncoded
    @POST
    suspend fun checkClockState(
        @Url url: String,
        @Field("targetUid") targetUid: String,
        @Field("type") type: Int,
        @Field("otherLongitude") otherLongitude: Double,
        @Field("otherLatitude") otherLatitude: Double,
        @Field("curLongitude") curLongitude: Double,
        @Field("curLatitude") curLatitude: Double
    ): TinyApiResponse<RangeVo>

    @FormUrlEncoded
    @POST
    suspend fun doClock(
        @Url url: String,
        @Field("targetUid") targetUid: String,
        @Field("type") type: Int,
        @Field("longitude") longitude: Double,
        @Field("latitude") latitude: Double,
        @Field("clockLocation") clockLocation: String,
        @Field("otherLongitude") otherLongitude: Double,
        @Field("otherLatitude") otherLatitude: Double
    ): TinyApiResponse<Any>

    @FormUrlEncoded
    @POST
    suspend fun getRecorder(
        @Url url: String,
        @Field("targetUid") targetUid: String,
        @Field("type") type: Int,
        @Field("month") month: String
    ): TinyApiResponse<List<Any>>

    @FormUrlEncoded
    @POST
    suspend fun errorReport(
        @Url url: String,
        @Field("targetUid") targetUid: String,
        @Field("type") type: Int,
        @Field("proofUrl") proofUrl: String,
        @Field("introduce") introduce: String
    ): TinyApiResponse<Any>

    @FormUrlEncoded
    @POST
    suspend fun addLe(
        @Url url: String,
        @Field("targetUid") targetUid: String,
        @Field("type") type: Int,
        @Field("certificateUrl") certificateUrl: String,
        @Field("longitude") longitude: Double,
        @Field("latitude") latitude: Double,
        @Field("location") location: String
    ): TinyApiResponse<Any>
}
