package com.belviro.collect_library.vm

import com.belviro.collect_library.http.RetrofitManager

/**
 * 检索个人文件
 */
suspend fun CollectMainHeaderRepo.myPrivateFiles(searchVal: String?, pageNum: Int) =
    RetrofitManager.getApiService(CollectMainService::class.java)
        .myPrivateFiles(searchVal, 15, pageNum)
        .data()
