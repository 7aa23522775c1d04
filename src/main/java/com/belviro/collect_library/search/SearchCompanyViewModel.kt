/*
 * ViewModel that forwards each search to a lazily built SearchCompanyRepo, passing along the
 * LiveData pair the repo should fill. The search methods return nothing, so results and failures
 * reach the UI only through these LiveData. The company search uses searchData/searchErrorData.
 * The shop, food and other searches all share searchShopData/searchShopErrorData. The app search
 * uses appSearchData/appSearchErrorData.
 */
package com.belviro.collect_library.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belviro.base_library.view_model.BaseViewModel
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore

class SearchCompanyViewModel : BaseViewModel() {

    /**
     * The repo is built on the first search, bound to viewModelScope and the base errorLiveData.
     */
    private val searchReo: SearchCompanyRepo by lazy { SearchCompanyRepo(viewModelScope,
            errorLiveData) }
    var searchData = MutableLiveData<List<HmCAdSearchCompanyVo>>()
    var searchErrorData = MutableLiveData<Boolean>()

    //查询附近商铺信息
    var searchShopData = MutableLiveData<List<HmCAdSearchCompanyVo>>()
    var searchShopErrorData = MutableLiveData<Boolean>()

    fun searchEnp(searchStr: String, isRefresh: Boolean, areaLayer: String) {
        searchReo.searchEnp(searchStr, isRefresh, areaLayer, searchData, searchErrorData)
    }

    //查询附近商铺信息
    fun searchShop(longitude: Double, dimension: Double, searchStr: String, isRefresh: Boolean) {
        searchReo.getSearchShopData(longitude, dimension, searchStr, isRefresh, searchShopData,
                searchShopErrorData)
    }

    //查询附近食药商铺信息
    fun searchFood(longitude: Double, dimension: Double, searchStr: String, storeType: Int, isRefresh: Boolean) {
        // Food results land in the same LiveData as the shop results, so observers cannot tell
        // which search produced them.
        searchReo.getSearchFoodData(longitude, dimension, searchStr, storeType, isRefresh, searchShopData,
                searchShopErrorData)
    }

    //查询附近商铺信息
    fun searchOther(longitude: Double, dimension: Double, searchStr: String, isRefresh: Boolean, storeStats: Int) {
        // isRefresh comes before storeStats here, matching the repo method's parameter order.
        searchReo.getSearchOtherData(longitude, dimension, searchStr, isRefresh, storeStats, searchShopData,
                searchShopErrorData)
    }

    /**
     * Holds store entities rather than HmCAdSearchCompanyVo, matching the response type of
     * getAppSearchData.
     */
    var appSearchData = MutableLiveData<List<HmCCollectFoodDrugsStore>>()
    var appSearchErrorData = MutableLiveData<Boolean>()

    //查询附近商铺信息
    fun getAppSearchData(body: AppSearchStoreBean) {
        // The whole bean is passed, carrying paging, area, type and the refresh flag together.
        searchReo.getAppSearchData(body, appSearchData, appSearchErrorData)
    }

}
