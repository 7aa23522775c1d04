/*
 * Requests one page of all brands for the area layer held by the application instance.
 */
package com.belviro.android.vm

import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.entity.GetAllBrandListBean
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun RequestRepo.getAllBrandPage(pageNo:Int): GetAllBrandListBean? {
        val apiService = RetrofitBfManager.getApiService(RequestService::class.java)
        // Besides pageNo, passes the fixed arguments 2 and 500 in getAllBrand's parameter order.
        return  apiService.getAllBrand(NewApplication.instance.areaEntity.layer,pageNo, 2,500)
            .data()
}
