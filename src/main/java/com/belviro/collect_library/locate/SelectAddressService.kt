package com.belviro.collect_library.locate

import com.belviro.base_library.http.TinyApiResponse
import com.belviro.collect_library.comm.entity.HmCAddressVo
import com.belviro.collect_library.comm.entity.locate.AddressResInfo
import com.belviro.collect_library.comm.entity.locate.AreaEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The address service (headName "address" sends it to CollectApiConstants.ADDRESS_HOST): the area
 * of a place, the areas below an area layer, and saving the chosen area.
 */
interface SelectAddressService {

    @Headers("headName:address")
    @FormUrlEncoded
    @POST("virtualHost/areaHost.do")
    suspend fun getAddressList(@Field("areaLayer") areaLayer: String): TinyApiResponse<AddressResInfo>

    @Headers("headName:address")
    @FormUrlEncoded
    @POST("getCurrentArea.do")
    suspend fun getCurrentArea(
        @Field("provice") provice: String,
        @Field("city") city: String,
        @Field("county") county: String,
        @Field("town") town: String,
        @Field("adCode") adCode: String
    ): TinyApiResponse<AreaEntity>

    @Headers("headName:address")
    @FormUrlEncoded
    @POST("getCurrentByPosition.do")
    suspend fun getCurrentByPosition(
        @Field("provice") provice: String,
        @Field("city") city: String,
        @Field("county") county: String,
        @Field("town") town: String,
        @Field("adCode") adCode: String,
        @Field("longitude") longitude: String,
        @Field("latitude") latitude: String
    ): TinyApiResponse<AreaEntity>

    @Headers("headName:address")
    @FormUrlEncoded
    @POST("getCurrentOnlyByPosition.do")
    suspend fun getCurrentOnlyByPosition(
        @Field("longitude") longitude: Double,
        @Field("latitude") latitude: Double
    ): TinyApiResponse<HmCAddressVo>

    @Headers("headName:address")
    @FormUrlEncoded
    @POST("phone/saveAddress.vhtm")
    suspend fun saveAddress(
        @Field("kqLayer") kqLayer: String,
        @Field("coordinate") coordinate: String,
        @Field("type") type: Int
    ): TinyApiResponse<String>
}
