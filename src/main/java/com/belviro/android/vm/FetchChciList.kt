package com.belviro.android.vm

import com.belviro.collect_library.http.RetrofitBfManager

//按区域层级和搜索词获取列表
suspend fun fetchChciList(areaLayer: String, searchStr: String) = RetrofitBfManager
    .getApiService(RequestService::class.java).getChciList(areaLayer, searchStr)
    .data()
