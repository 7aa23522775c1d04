/*
 * Request body for the app store search, paged from page 1 at 30 items per page.
 */
package com.belviro.collect_library.search

import androidx.databinding.BaseObservable

import com.belviro.collect_library.CollectSdk

//app搜索门店
class AppSearchStoreBean : BaseObservable() {
    //App仅仅使用该标志是否刷新
    @Transient
    var isRefresh: Boolean = false
    var storeType: String? = null
    @Transient
    var areaLayer: String = CollectSdk.kqLayer
    var searchStr: String = ""
    var pageNo: Int = 1
    var pageSize: Int = 30
}
