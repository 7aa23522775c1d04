package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.comm.entity.InspectVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The inspection records of a special device. lastInspect posts the device's latest inspection
 * (null for none) to inspectLast; a failure's message goes to errorData.
 */
class SpecDeviceNewViewModel : ViewModel() {

    val inspectLast = MutableLiveData<InspectVo?>()
    val errorData = MutableLiveData<String>()

    fun lastInspect(equipmentId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                inspectLast.postValue(requestLastInspect(equipmentId))
            } catch (e: ApiException) {
                errorData.postValue(e.errorMessage)
            }
        }
    }
}
