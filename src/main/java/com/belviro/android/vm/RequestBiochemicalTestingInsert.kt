/*
 * Suspends while sending the testing bean through the RequestService from RetrofitBfManager,
 * returning the response's data().
 */
package com.belviro.android.vm

import com.belviro.android.news.entity.BiochemicalTestingBean
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun biochemicalTestingInsert(body : BiochemicalTestingBean) =
    RetrofitBfManager.getApiService(RequestService::class.java).biochemicalTestingInsert(body).data()
