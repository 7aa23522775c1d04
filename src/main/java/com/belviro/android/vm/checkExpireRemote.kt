/*
 * Fetches a ChciStatusVo for NewApplication's login user name, sending an empty string when that
 * name is null.
 */
package com.belviro.android.vm

import com.belviro.android.bigbusinesscircle.vo.ChciStatusVo
import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun checkExpireRemote(): ChciStatusVo? =
    RetrofitBfManager.getApiService(RequestService::class.java).checkExpire(NewApplication.instance.loginUserName?:"").data()
