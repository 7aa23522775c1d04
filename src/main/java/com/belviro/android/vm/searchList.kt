/*
 * Fetches one page of search results. Every field of the query bean goes to the search endpoint,
 * and the response is unwrapped with data().
 */
package com.belviro.android.vm

import com.belviro.android.common.entity.PortalSearchListBean
import com.belviro.android.hmt.entity.BoutiqueQueryBean
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun searchList(data: BoutiqueQueryBean):PortalSearchListBean{
  // Paging fields come before cateLayer, which is passed last.
  return  RetrofitBfManager.getApiService(RequestService::class.java)
        .searchList(data.areaLayer,data.orderby,data.key,data.brandIds,data.startPrice,
            data.endPrice, data.type,data.pageNo,data.pageSize,data.cateLayer)
      .data()
}
