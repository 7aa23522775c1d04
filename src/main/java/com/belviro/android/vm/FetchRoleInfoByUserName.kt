package com.belviro.android.vm

import com.belviro.android.common.entity.RmIeVo

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.http.RetrofitBfManager

//按登录用户名获取角色信息
suspend fun fetchRoleInfoByUserName(): MutableList<RmIeVo> =
    RetrofitBfManager.getApiService(RequestService::class.java).getRoleInfoByUserName(
        NewApplication.instance.loginUserName
    ).data()
