package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.base_library.view_model.BaseViewModel
import com.belviro.collect_library.comm.entity.RangeVo

/**
 * Checks whether the current position lies within the clock-in range of the target.
 */
class ClockInViewModel : BaseViewModel() {

    private val repo by lazy { BaseRepository(viewModelScope, errorLiveData) }

    val mCheckData = MutableLiveData<RangeVo?>()
    val mCheckError = MutableLiveData<ApiException>()

    fun checkClockState(
        targetUid: String,
        type: Int,
        otherLongitude: Double,
        otherLatitude: Double,
        curLongitude: Double,
        curLatitude: Double
    ) {
        repo.launchOnIONoToast({
            com.belviro.collect_library.vm.checkClockState(
                targetUid, type, otherLongitude, otherLatitude, curLongitude, curLatitude
            )
        }, {
            checkClockStateSuccess(mCheckData, it)
        }, {
            checkClockStateError(mCheckError, it)
        })
    }
}
