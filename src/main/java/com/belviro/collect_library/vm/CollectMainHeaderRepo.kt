package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.AdSpaceVo
import com.belviro.collect_library.comm.entity.HmCRegionVo
import com.belviro.collect_library.http.RetrofitManager
import com.belviro.collect_library.view.entity.AroundOutdoorBean

/**
 * Each request posts its result to LiveData supplied by the caller through postValue, so these
 * functions may run on any dispatcher. If several posts arrive before the main thread handles
 * them, observers see only the latest value.
 */
class CollectMainHeaderRepo {


    suspend fun getSeldaTorAuthLogin(
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        // Only ApiException is caught, so any other exception from the call or from data() reaches
        // the calling coroutine.
        try {
            val client = RetrofitManager.getApiService(CollectMainService::class.java)

            val data = client.getSeldaTorAuthLogin("YOUR_SELDATOR_ACCOUNT", "YOUR_SELDATOR_PASSWORD").data()

            // 接口成功
            success.postValue(data)
        } catch (e: ApiException) {
            error.postValue(e)
        }
    }

    suspend fun getOutdoorAdById(
        id: String,
        searchData: MutableLiveData<AdSpaceVo>,
        searchError: MutableLiveData<ApiException>
    ) {
        try {
            val client = RetrofitManager.getApiService(CollectMainService::class.java)

            val vo = client.getOutdoorAdById(id).data()

            searchData.postValue(vo)
        } catch (e: ApiException) {
            searchError.postValue(e)
        }
    }

    suspend fun getOutdoorList(
        areaLayer:String,
        outDoorAdvId:String,
        searchStr:String?,
        pageNo: Int,
        pageSize:Int,
        searchData: MutableLiveData<AroundOutdoorBean>,
        searchError: MutableLiveData<ApiException>
    ) {
        try {
            val client = RetrofitManager.getApiService(CollectMainService::class.java)

            // A null searchStr is passed through unchanged.
            val bean = client.getOutdoorList(areaLayer,outDoorAdvId,searchStr,pageNo,pageSize).data()

            searchData.postValue(bean)
        } catch (e: ApiException) {
            searchError.postValue(e)
        }
    }

    suspend fun getRegionName(
        longitude:Double,
        latitude:Double,
        mSuccess: MutableLiveData<HmCRegionVo>
    ) {
        try {
            val client = RetrofitManager.getApiService(CollectMainService::class.java)

            // Collector roles ask for the region with flag 1, all others with 0
            val vo = client.getRegionName(CollectSdk.kqLayer,longitude,latitude, if(CollectSdk.mRole == "collect" || CollectSdk.mRole ==
                "store_monitor") 1 else 0).data()

            // Only a successful lookup updates mSuccess. On ApiException, observers keep their
            // previous region.
            mSuccess.postValue(vo)
        } catch (e: ApiException) {
            // Errors are not reported for this request
        }
    }

}
