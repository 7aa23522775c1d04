/*
 * Fetches ad banners for the user name that NewApplication.instance holds at call time and returns
 * data()'s list, or null.
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.AdBannerVo

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun RequestRepo.getAdBannerList(): List<AdBannerVo>? {
    return RetrofitBfManager.getApiService(RequestService::class.java).getAdBannerList(NewApplication.instance.loginUserName).data()
}
