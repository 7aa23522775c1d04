/*
 * Enriches a user-habit point before it is sent by fetching the goods detail for the action's
 * target, parsing it with Gson and appending its category layer to the action's target name. The
 * same dto is changed in place and returned.
 */
package com.belviro.android.vm

import com.blankj.utilcode.util.GsonUtils
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.entity.UserHabitsPointDto
import com.belviro.android.mall.entity.GoodsDetailEntity
import com.belviro.collect_library.http.RetrofitBfManager
import okhttp3.ResponseBody

suspend fun collectUserHabitsLayer(requstBody: UserHabitsPointDto): UserHabitsPointDto {
    val layer = NewApplication.instance.areaEntity?.layer
    val response: ResponseBody =
        RetrofitBfManager.getApiService(RequestService::class.java).getGoodsLayer(requstBody.action?.target_id!!, layer ?: "")
    val result = response.string()

    var categoryLayer: String?
    val goodsEntity: GoodsDetailEntity? = GsonUtils.fromJson(result, GoodsDetailEntity::class.java)
    categoryLayer = goodsEntity?.resInfo?.proDetail?.categoryLayer
    // Append the goods' category layer to the target name when one is known
    if (!categoryLayer.isNullOrEmpty()) {
        categoryLayer = "->${categoryLayer}"
        // For example, "Shoes" with layer "A" becomes "Shoes->A", and a null name gives "null->A".
        requstBody.action.target_name=requstBody.action.target_name+categoryLayer
    }
    return requstBody
}
