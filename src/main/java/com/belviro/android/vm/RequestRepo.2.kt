package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.entity.PpListVo
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.http.RetrofitBfManager

class RequestRepo {

    /**
     * Results go out through postValue, so this can run on any thread; if several posts land
     * before the main thread runs, observers see only the last.
     */
    suspend fun getPointClockList(
        areaLayer: String,
        curLongitude: Double,
        curLatitude: Double,
        success: MutableLiveData<List<*>?>,
        error: MutableLiveData<ApiException?>
    ) {
        // The login user name is sent twice, in the path's query string and as its own argument.
        request(
            block = {
                RetrofitBfManager.getApiService(RequestService::class.java)
                    .getPointClockList("hmcsRiverMonitor/patrolClock/listMy?loginUserName=${NewApplication.instance.loginUserName}",areaLayer, curLongitude,curLatitude,NewApplication.instance.loginUserName)
                    .data()
            },
            success = { success.postValue(it) },
            fail = { error.postValue(it) }
        )
    }

    suspend fun getPpList(
        areaLayer: String,
        pageNum: Int,
        success: MutableLiveData<PpListVo?>,
        fail: MutableLiveData<ApiException?>
    ) {
        // The page size is fixed at 10 items.
        request(
            block = {
                RetrofitBfManager.getApiService(RequestService::class.java)
                    .getPpList(areaLayer, pageNum, 10)
                    .data()
            },
            success = { success.postValue(it) },
            fail = { fail.postValue(it) }
        )
    }

    suspend fun getProductByCategoryName(
        categoryName: String,
        searchKey: String,
        success: MutableLiveData<List<*>?>,
        fail: MutableLiveData<ApiException?>
    ) {
        request(
            block = {
                RetrofitBfManager.getApiService(RequestService::class.java)
                    .getProductByCategoryName(categoryName,searchKey)
                    .data()
            },
            success = { success.postValue(it) },
            fail = { fail.postValue(it) }
        )
    }

    suspend fun getProductByStoreId(
        userName: String,
        success: MutableLiveData<List<*>?>,
        fail: MutableLiveData<ApiException?>
    ) {
        request(
            block = {
                RetrofitBfManager.getApiService(RequestService::class.java)
                    .getProductByStoreId(userName)
                    .data()
            },
            success = { success.postValue(it) },
            fail = { fail.postValue(it) }
        )
    }

    // Runs the request and hands its result to success, or an ApiException to fail.
    private suspend fun <T> request(
        block: suspend () -> T,
        success: suspend (T) -> Unit,
        fail: suspend (ApiException) -> Unit
    ) {
        val result = try {
            block()
        } catch (e: ApiException) {
            fail(e)
            return
        }
        // Called outside the try, so an ApiException thrown by success propagates to the caller
        // instead of reaching fail.
        success(result)
    }
}
