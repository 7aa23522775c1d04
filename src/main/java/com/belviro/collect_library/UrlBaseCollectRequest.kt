package com.belviro.collect_library

import com.belviro.collect_library.comm.entity.CollectAdParam
import com.belviro.collect_library.comm.entity.CollectRequestParam
import com.belviro.collect_library.comm.entity.HmCCollectCommStore
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.comm.entity.HmCCollectSpecDevice
import com.belviro.collect_library.comm.entity.HmCVegetation
import com.belviro.collect_library.comm.entity.SpecialTypeVo
import okhttp3.RequestBody

/**
 * A host's own collect requests (CollectSdk.urlBaseCollectRequest), in place of the built-in ones
 * of CollectMainHeaderRepo. Each returns what the built-in request returns; the extra arguments
 * are the host's base layer or key (CollectSdk.baseLayer, baseZjwKey) and an optional URL.
 */
interface UrlBaseCollectRequest {
    suspend fun collectTsRequest(body: SpecialTypeVo, url: String?, baseLayer: String): String?
    suspend fun collectVegetationRequest(body: HmCVegetation, baseZjwKey: String): String?
    suspend fun collectAdRequest(adParam: CollectAdParam, baseLayer: String): String?
    suspend fun collectRequest(body: CollectRequestParam, areaLayer: String): String?
    suspend fun collectBodyRequest(body: RequestBody): String?
    suspend fun getStoreDetailRequest(typeCode: String, storeId: String, areaLayer: String): HmCCollectCommStore
    suspend fun getTsDetailRequest(equipmentId: String, url: String?, baseLayer: String): SpecialTypeVo
    suspend fun getTsDetailHistoryRequest(analysisId: String, url: String?, baseLayer: String): SpecialTypeVo
    suspend fun getDetailTsRequest(typeCode: String, recordId: String, areaLayer: String): HmCCollectSpecDevice
    suspend fun collectFoodDrugsRequest(body: HmCCollectFoodDrugsStore, baseLayer: String): Any
    suspend fun getStoreDataRequest(storeId: String, analyseStore: Boolean, baseLayer: String): HmCCollectFoodDrugsStore
}
