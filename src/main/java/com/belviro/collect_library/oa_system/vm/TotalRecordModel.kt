package com.belviro.collect_library.oa_system.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel
import com.belviro.collect_library.comm.entity.CollectRecordBean
import com.belviro.collect_library.comm.entity.TotalRecordBean

/**
 * The collection record list: one page of records for the query, or the error.
 */
class TotalRecordModel : BaseViewModel() {

    private val totalRecordRepo by lazy {
        TotalRecordRepo(viewModelScope, errorLiveData)
    }

    var totalRecordRepoData: MutableLiveData<TotalRecordBean> = MutableLiveData()
    var totalRecordRepoError: MutableLiveData<ApiException> = MutableLiveData()

    fun collectRecord(params: CollectRecordBean) {
        totalRecordRepo.collectRecord(params, totalRecordRepoData, totalRecordRepoError)
    }
}
