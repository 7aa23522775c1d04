package com.belviro.collect_library.vm

import com.belviro.base_library.http.TinyApiResponse
import com.belviro.collect_library.comm.entity.CommunityVo
import com.belviro.collect_library.comm.entity.HmCCommunityListItemVo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The special-device form's lists: the communities of an enterprise (and saving one), the device
 * categories and the use states.
 */
interface SpecDeviceService {

    @GET("special-equipment/v1/listCommunity")
    suspend fun getCommunityList(
        @Query("areaLayer") areaLayer: String,
        @Query("enterpriseId") enterpriseId: String
    ): TinyApiResponse<List<HmCCommunityListItemVo>>

    @POST("special-equipment/v1/saveCommunity")
    suspend fun setCommunity(
        @Query("areaLayer") areaLayer: String,
        @Query("enterpriseId") enterpriseId: String,
        @Body body: CommunityVo
    ): TinyApiResponse<String>

    @GET("special-equipment/v1/listEquipmentCategory")
    suspend fun getDeviceTypeList(): TinyApiResponse<List<String>>

    @GET("special-equipment/v1/listUseState")
    suspend fun getUsingStateList(): TinyApiResponse<List<HmCCommunityListItemVo>>
}
