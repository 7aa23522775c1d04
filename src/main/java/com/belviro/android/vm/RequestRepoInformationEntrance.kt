/*
 * Passes decrypt, userName and password unchanged to informationEntrance and returns the
 * LiveDetailDto read by data().
 */
package com.belviro.android.vm

import com.belviro.android.hmt.live.bean.LiveDetailDto
import com.belviro.collect_library.http.RetrofitBfManager

/**
 * 直播入口配置
 */
suspend fun requestInformationEntrance(decrypt : String, userName : String, password : String): LiveDetailDto {
    return RetrofitBfManager.getApiService(RequestService::class.java).informationEntrance(decrypt, userName,password).data()
}
