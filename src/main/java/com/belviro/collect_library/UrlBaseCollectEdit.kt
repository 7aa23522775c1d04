package com.belviro.collect_library

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.comm.entity.HmCCollectCommStore
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.comm.entity.HmCCollectSpecDevice
import com.belviro.collect_library.comm.entity.SpecialTypeVo

/**
 * A host's own handlers of collect results (CollectSdk.urlBaseCollectEdit), in place of the
 * built-in ones of CollectMainHeaderRepo: each is given the LiveData the screen observes and
 * returns the handler that posts a result or a failure to it.
 */
interface UrlBaseCollectEdit {
    fun collectTsSuccess(data: MutableLiveData<String>): suspend (String?) -> Unit
    fun collectTsError(errorData: MutableLiveData<ApiException>): suspend (ApiException) -> Unit
    fun collectVegetationSuccess(data: MutableLiveData<String>): suspend (String?) -> Unit
    fun collectVegetationError(errorData: MutableLiveData<ApiException>): suspend (ApiException) -> Unit
    fun collectAdSuccess(data: MutableLiveData<String>): suspend (String?) -> Unit
    fun collectAdError(errorData: MutableLiveData<ApiException>): suspend (ApiException) -> Unit
    fun collectSuccess(data: MutableLiveData<String>): suspend (String?) -> Unit
    fun collectError(errorData: MutableLiveData<ApiException>): suspend (ApiException) -> Unit
    fun collectBodySuccess(data: MutableLiveData<String>): suspend (String?) -> Unit
    fun collectBodyError(errorData: MutableLiveData<String>): suspend (ApiException) -> Unit
    fun getStoreDetailSuccess(data: MutableLiveData<HmCCollectCommStore>): suspend (HmCCollectCommStore) -> Unit
    fun getStoreDetailError(errorData: MutableLiveData<String>): suspend (ApiException) -> Unit
    fun getTsDetailSuccess(data: MutableLiveData<SpecialTypeVo>): suspend (SpecialTypeVo) -> Unit
    fun getTsDetailError(errorData: MutableLiveData<ApiException>): suspend (ApiException) -> Unit
    fun getTsDetailHistorySuccess(data: MutableLiveData<SpecialTypeVo>): suspend (SpecialTypeVo) -> Unit
    fun getTsDetailHistoryError(errorData: MutableLiveData<ApiException>): suspend (ApiException) -> Unit
    fun getDetailTsSuccess(data: MutableLiveData<HmCCollectSpecDevice>): suspend (HmCCollectSpecDevice) -> Unit
    fun getDetailTsError(errorData: MutableLiveData<String>): suspend (ApiException) -> Unit
    fun collectFoodDrugsSuccess(data: MutableLiveData<Any>): suspend (Any) -> Unit
    fun collectFoodDrugsError(errorData: MutableLiveData<ApiException>): suspend (ApiException) -> Unit
    fun getStoreDataSuccess(data: MutableLiveData<HmCCollectFoodDrugsStore>): suspend (HmCCollectFoodDrugsStore) -> Unit
    fun getStoreDataError(errorData: MutableLiveData<String>): suspend (ApiException) -> Unit
}
