package com.belviro.collect_library.vm

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The operation log (burying point) report: who did what in which module, sent as a form.
 */
interface BuryingPointService {

    @FormUrlEncoded
    @POST("hmcsSecurity/v3/operationLog/add")
    fun operationObject(
        @Field("appId") appId: String,
        @Field("areaLayer") areaLayer: String,
        @Field("userName") userName: String,
        @Field("operType") operType: String,
        @Field("operModule") operModule: String,
        @Field("operContent") operContent: String,
        @Field("sourceType") sourceType: String,
        @Field("ip") ip: String
    ): Call<Any>
}
