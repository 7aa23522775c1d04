/*
 * Loads one store's detail by appending storeId to a fixed path; an empty storeId leaves the path
 * ending in a slash.
 */
package com.belviro.collect_library.base_info.vm

import com.belviro.collect_library.http.RetrofitManager

internal suspend fun storeDetailRequest(storeId: String) = RetrofitManager.getApiService(RequestService::class.java).getByEnterpriseIdStoreDetail("/hmcsStore/analyseStore/getByEnterpriseIdStoreDetail/$storeId").data()
