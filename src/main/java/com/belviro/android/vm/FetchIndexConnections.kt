/*
 * Asks RequestService for index connections on layer kqLayer, passing it through even when null,
 * and returns the reply's data().
 */
package com.belviro.android.vm

import com.belviro.android.hmt.entity.IndexConnectionsEntity
import com.belviro.collect_library.http.RetrofitBfManager

internal suspend fun fetchIndexConnections(kqLayer: String?): IndexConnectionsEntity =
    RetrofitBfManager.getApiService(RequestService::class.java).getIndexConnections(kqLayer).data()
