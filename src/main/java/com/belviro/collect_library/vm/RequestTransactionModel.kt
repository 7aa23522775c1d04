/*
 * Offers two transaction requests, submitting a complaint report and loading the report type list,
 * each forwarded to a lazily created RequestTransactionRepo together with its own success and
 * error LiveData.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel
import com.belviro.collect_library.comm.entity.HmCRelatedComplaints
import com.belviro.collect_library.comm.entity.HmCTransactiontypeBean

class RequestTransactionModel : BaseViewModel() {

    /**
     * Created on first use with the inherited errorLiveData and viewModelScope, so no repository
     * exists until one of the requests is called.
     */
    private val mRequestTransactionRepo by lazy {
        RequestTransactionRepo(
            viewModelScope,
            errorLiveData
        )
    }

    var mArSuccess = MutableLiveData<Any>()
    var mArError = MutableLiveData<ApiException>()
    //事务上报
    fun abnormalReport(mBody: HmCRelatedComplaints) {
        mRequestTransactionRepo.submitTransaction(mBody,mArSuccess,mArError)
    }

    var mGtSuccess = MutableLiveData<List<HmCTransactiontypeBean>>()
    var mGtError = MutableLiveData<ApiException>()

    //事件类型
    fun getToreportType() {
        mRequestTransactionRepo.getToreportType(mGtSuccess,mGtError)
    }
}
