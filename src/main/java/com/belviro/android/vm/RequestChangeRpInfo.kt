/*
 * Unpacks the RpInfoVo into four arguments for changeRpInfo, in the order prizeId, receiveName,
 * receivePhone, receiveAddress, and returns what data() yields.
 */
package com.belviro.android.vm

import com.belviro.android.hmt.entity.RpInfoVo
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun requestChangeRpInfo(rpInfoVo: RpInfoVo) =
        RetrofitBfManager.getApiService(RequestService::class.java)
                .changeRpInfo(rpInfoVo.prizeId,rpInfoVo.receiveName,rpInfoVo.receivePhone,rpInfoVo.receiveAddress)
                .data()
