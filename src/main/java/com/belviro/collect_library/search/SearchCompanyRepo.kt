/*
 * Repository that pages through five search endpoints and reports each result to LiveData objects
 * the caller passes in. Each method follows the same steps: set its page number (1 on refresh,
 * otherwise one more than before), call the endpoint through BaseRepository's launchOnIO, then
 * post the list or an error flag. Four methods keep their own counter in this object and share one
 * page size. getAppSearchData keeps its page number in the request body instead. A failed
 * load-more call steps its counter back, so the next call asks for the same page again.
 */
package com.belviro.collect_library.search

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.http.RetrofitManager
import kotlinx.coroutines.CoroutineScope

class SearchCompanyRepo(coroutineScope: CoroutineScope,errorLiveData: MutableLiveData<ApiException>) :BaseRepository(coroutineScope, errorLiveData) {
    /**
     * Only searchEnp uses this counter. The other searches keep separate counters, so paging one
     * list does not move another.
     */
    private var pageNo = 1
    /**
     * The four counter-based methods all send this size. getAppSearchData relies on whatever its
     * body carries.
     */
    private var pageSize = 30

    /**
     * Trace: a refresh sends page 1, and two load-more calls send pages 2 and 3. If page 3 fails,
     * the counter drops back to 2, so the next load-more sends page 3 again.
     */
    fun searchEnp(searchStr:String,isRefresh:Boolean,areaLayer:String,searchData: MutableLiveData<List<HmCAdSearchCompanyVo>>,searchErrorData: MutableLiveData<Boolean>){
        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo += 1
        }
        launchOnIO(
            api = {
                RetrofitManager.getApiService(SearchCompanyService::class.java).getSearchData(searchStr,pageNo,pageSize,areaLayer).data()
            },
            onSuccess = {
                if (isRefresh && it.size==0) {
                    // An empty first page is reported as an error (true), not as an empty list. An
                    // empty later page goes to searchData unchanged, and its counter stays
                    // advanced.
                    searchErrorData.postValue(true)
                } else {
                    searchData.postValue(it)
                }
            },
            onError = { ex ->
                if (isRefresh) {
                    // The flag tells callers which kind of call failed: true means a refresh
                    // failed, and false means a load-more failed.
                    searchErrorData.postValue(true)
                } else {
                    // Undoes the increment made before the request, so the failed page is
                    // requested again next time.
                    pageNo -= 1
                    searchErrorData.postValue(false)
                }
            }
        )
    }

    /**
     * Counter for the shop search only. It starts at 1 and resets to 1 on every refresh.
     */
    private var mPageNo = 1
    fun getSearchShopData(longitude:Double,dimension:Double,searchStr:String,isRefresh:Boolean,searchData: MutableLiveData<List<HmCAdSearchCompanyVo>>,searchErrorData: MutableLiveData<Boolean>){
        if (isRefresh) {
            mPageNo = 1
        } else {
            mPageNo += 1
        }
        launchOnIO(
            api = {
                RetrofitManager.getApiService(SearchCompanyService::class.java).getSearchShopData(longitude,dimension,searchStr,mPageNo,pageSize).data()
            },
            onSuccess = {
                if (isRefresh && it.size==0) {
                    searchErrorData.postValue(true)
                } else {
                    searchData.postValue(it)
                }
            },
            onError = { ex ->
                if (isRefresh) {
                    searchErrorData.postValue(true)
                } else {
                    mPageNo -= 1
                    searchErrorData.postValue(false)
                }
            }
        )
    }


    /**
     * Counter for the food search only. It follows the same refresh, increment and rollback rules
     * as pageNo.
     */
    private var mFoodPageNo = 1
    fun getSearchFoodData(longitude:Double,dimension:Double,searchStr:String,storeType:Int,isRefresh:Boolean,searchData: MutableLiveData<List<HmCAdSearchCompanyVo>>,searchErrorData: MutableLiveData<Boolean>){
        if (isRefresh) {
            mFoodPageNo = 1
        } else {
            mFoodPageNo += 1
        }
        // The area layer comes from CollectSdk.kqLayer when the request runs, unlike searchEnp,
        // which takes it as an argument.
        launchOnIO(
            api = {
                val areaLayer = CollectSdk.kqLayer
                RetrofitManager.getApiService(SearchCompanyService::class.java).getSearchFoodData(areaLayer, longitude,dimension, searchStr,storeType, mFoodPageNo, pageSize)
                    .data()
            },
            onSuccess = {
                if (isRefresh && it.size==0) {
                    searchErrorData.postValue(true)
                } else {
                    searchData.postValue(it)
                }
            },
            onError = { ex ->
                if (isRefresh) {
                    searchErrorData.postValue(true)
                } else {
                    mFoodPageNo -= 1
                    searchErrorData.postValue(false)
                }
            }
        )
    }

    /**
     * Counter for the search that also filters by storeStats.
     */
    private var mOtherPageNo = 1
    fun getSearchOtherData(longitude:Double,dimension:Double,searchStr:String,isRefresh:Boolean,storeStats:Int,searchData: MutableLiveData<List<HmCAdSearchCompanyVo>>,searchErrorData: MutableLiveData<Boolean>){
        if (isRefresh) {
            mOtherPageNo = 1
        } else {
            mOtherPageNo += 1
        }
        launchOnIO(
            api = {
                val areaLayer = CollectSdk.kqLayer
                RetrofitManager.getApiService(SearchCompanyService::class.java).getSearchOtherData(areaLayer, longitude,dimension, searchStr, mOtherPageNo, pageSize,storeStats)
                    .data()
            },
            onSuccess = {
                if (isRefresh && it.size==0) {
                    searchErrorData.postValue(true)
                } else {
                    searchData.postValue(it)
                }
            },
            onError = { ex ->
                if (isRefresh) {
                    searchErrorData.postValue(true)
                } else {
                    mOtherPageNo -= 1
                    searchErrorData.postValue(false)
                }
            }
        )
    }

    /**
     * The page number lives in the body and is changed in place. Load-more only advances if the
     * caller passes the same body object each time, with isRefresh false.
     */
    fun getAppSearchData(body: AppSearchStoreBean, searchData: MutableLiveData<List<HmCCollectFoodDrugsStore>>, searchErrorData: MutableLiveData<Boolean>){
        if (body.isRefresh) {
            body.pageNo = 1
        } else {
            body.pageNo = body.pageNo+1
        }
        // areaLayer is put into the request path as a query string, and the whole body, page
        // number included, is also sent.
        launchOnIO(
            api = {
                RetrofitManager.getApiService(SearchCompanyService::class.java).getAppSearchData("hmcsStore/analyseStore/app/search?areaLayer=${body.areaLayer}",body).data()
            },
            onSuccess = {
                if (body.isRefresh && it.size==0) {
                    searchErrorData.postValue(true)
                } else {
                    searchData.postValue(it)
                }
            },
            onError = { ex ->
                if (body.isRefresh) {
                    searchErrorData.postValue(true)
                } else {
                    // Rolls back the body's page number so the failed page is requested again on
                    // the next load-more.
                    body.pageNo = body.pageNo-1
                    searchErrorData.postValue(false)
                }
            }
        )
    }
}
