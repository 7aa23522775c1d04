package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.comm.entity.CommunityVo
import com.belviro.collect_library.comm.entity.HmCCommunityListItemVo
import com.belviro.collect_library.http.RetrofitManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The lists of the special-device form and the set-estate screen. Each request posts its result to
 * the LiveData of the same name, and a failure's message to errorData.
 */
class SpecDeviceViewModel : ViewModel() {

    val commutiyList = MutableLiveData<List<HmCCommunityListItemVo>>()
    val setCommunityData = MutableLiveData<String>()
    val deviceTypeList = MutableLiveData<List<String>>()
    val usingStateList = MutableLiveData<List<HmCCommunityListItemVo>>()
    val errorData = MutableLiveData<String>()

    private val service: SpecDeviceService
        get() = RetrofitManager.getApiService(SpecDeviceService::class.java)

    private fun request(block: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                block()
            } catch (e: ApiException) {
                errorData.postValue(e.errorMessage)
            }
        }
    }

    fun getCommutiyList(areaLayer: String, enterpriseId: String) = request {
        commutiyList.postValue(service.getCommunityList(areaLayer, enterpriseId).data())
    }

    fun setCommunity(areaLayer: String, enterpriseId: String, communityVo: CommunityVo) = request {
        setCommunityData.postValue(service.setCommunity(areaLayer, enterpriseId, communityVo).data())
    }

    fun loadDeviceTypeList() = request {
        deviceTypeList.postValue(service.getDeviceTypeList().data())
    }

    fun loadUsingStateList() = request {
        usingStateList.postValue(service.getUsingStateList().data())
    }
}
