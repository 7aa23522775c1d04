package com.belviro.collect_library.locate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.comm.entity.HmCAddressVo
import com.belviro.collect_library.comm.entity.locate.AddressResInfo
import com.belviro.collect_library.comm.entity.locate.AreaEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Area lookups for the address pickers. Each request posts its result to the LiveData of the same
 * name, and any failure's message to errorData.
 */
class SelectAddressViewModel : ViewModel() {

    val getAddressList = MutableLiveData<AddressResInfo>()
    val getCurrentArea = MutableLiveData<AreaEntity>()
    val getCurrentByPosition = MutableLiveData<AreaEntity>()
    val getCurrentOnlyByPosition = MutableLiveData<HmCAddressVo>()
    val saveAddress = MutableLiveData<String>()
    val errorData = MutableLiveData<String>()

    //当前选择的区域层级
    var kqLayer: String = ""

    fun getAddressList(areaLayer: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                postAddressListSuccess(getAddressList, fetchAddressList(areaLayer))
            } catch (e: ApiException) {
                postAddressListError(errorData, e)
            }
        }
    }

    fun getCurrentArea(provice: String, city: String, county: String, town: String, adCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                postCurrentAreaSuccess(getCurrentArea, fetchCurrentArea(provice, city, county, town, adCode))
            } catch (e: ApiException) {
                postCurrentAreaError(errorData, e)
            }
        }
    }

    fun getCurrentByPosition(
        provice: String, city: String, county: String, town: String, adCode: String,
        longitude: String, latitude: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                postCurrentByPositionSuccess(
                    getCurrentByPosition,
                    fetchCurrentByPosition(provice, city, county, town, adCode, longitude, latitude)
                )
            } catch (e: ApiException) {
                postCurrentByPositionError(errorData, e)
            }
        }
    }

    fun getCurrentOnlyByPosition(longitude: Double, latitude: Double) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                postCurrentOnlyByPositionSuccess(getCurrentOnlyByPosition, fetchCurrentOnlyByPosition(longitude, latitude))
            } catch (e: ApiException) {
                postCurrentOnlyByPositionError(errorData, e)
            }
        }
    }

    fun saveAddress(kqLayer: String, coordinate: String, type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                postSaveAddressSuccess(saveAddress, com.belviro.collect_library.locate.saveAddress(kqLayer, coordinate, type))
            } catch (e: ApiException) {
                postSaveAddressError(errorData, e)
            }
        }
    }
}
