/*
 * Fetches one page of history and gives each item a view type before returning the page.
 */
package com.belviro.android.vm

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.belviro.android.hmt.entity.CardAnchorItemData
import com.belviro.collect_library.http.RetrofitBfManager

suspend fun selfCardAppointHistory(
    pageNum: Int,
    searchKey: String?,
    userName: String,
    type: Int
) :CardAnchorItemData {
    // Page size is fixed at 20, and a null searchKey is passed through as is.
    val data = RetrofitBfManager.getApiService(RequestService::class.java)
        .getSelfCardAppointHistory(pageNum, 20, searchKey, userName, type).data()
    val list: MutableList<MultiItemEntity> = ArrayList()
    for (bean in data.list) {
        // the item's type also selects its view type in the list
        when (bean.type) {
            // Types other than 1, 2 or 3 leave itemType unchanged.
            1 -> bean.itemType = 1
            2 -> bean.itemType = 2
            3 -> bean.itemType = 3
        }
        list.add(bean)
    }
    // result holds the same item objects as list, in the same order.
    data.result = list
    return data
}
