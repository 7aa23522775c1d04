package com.belviro.collect_library.staff_info.model

import androidx.lifecycle.MutableLiveData
import com.belviro.base_library.view_model.BaseViewModel
import com.belviro.collect_library.comm.entity.HmCStaffInfoVo

/**
 * The staff list screen's state: the list shown and the outcome text of a change to it. The
 * screen takes its list from the intent and from OnStaffListEvent; these carry what is posted to
 * them.
 */
class StaffInfoViewModel : BaseViewModel() {
    var staffInfoData: MutableLiveData<List<HmCStaffInfoVo>> = MutableLiveData()
    var staffInfoErrorData: MutableLiveData<String> = MutableLiveData()
}
