/*
 * Sends a special-equipment record to one of four endpoints, chosen by the SDK operation, the
 * record's checkYes value and the SDK role, and returns data() of the reply.
 */
package com.belviro.collect_library.vm

import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.SpecialTypeVo
import com.belviro.collect_library.http.RetrofitManager

suspend fun fetchCollectTs(vo: SpecialTypeVo) =
    when (CollectSdk.mOperation) {
        // An operation of 1 always adds the equipment, whatever checkYes or the role is.
        1 -> {
            RetrofitManager.getApiService(
                CollectMainService::class.java)
                .collectTs("special-equipment/v1/analysis/addEquipment?areaLayer=${CollectSdk.kqLayer}", vo).data()
        }
        else -> {
            when (vo.checkYes) {
                true -> {
                    // When checkYes is true, the company role uses the analysis modify path and
                    // every other role uses the plain modify path.
                    when (CollectSdk.mRole) {
                        "company" -> RetrofitManager.getApiService(
                            CollectMainService::class.java)
                            .modifyCollectTs("special-equipment/v1/analysis/modifyEquipment?areaLayer=${CollectSdk.kqLayer}", vo).data()
                        else -> RetrofitManager.getApiService(
                            CollectMainService::class.java)
                            .modifyCollectTs("special-equipment/v1/modifyEquipment?areaLayer=${CollectSdk.kqLayer}", vo).data()
                    }

                }
                else -> {
                    // In this case only the category string, code and using organisation id are
                    // sent, not the whole record.
                    RetrofitManager.getApiService(CollectMainService::class.java)
                        .modifyCheckCollectTs(vo.categoryStr, vo.code, vo.equipmentUse.useOrgId).data()
                }
            }
        }
    }
