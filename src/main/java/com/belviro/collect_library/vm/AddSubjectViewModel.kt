/*
 * Exposes adding, searching, analysing and saving of rights subjects to the UI by forwarding each
 * call to one lazily built AddSubjectRepo. Each call is passed the LiveData pair (data, error)
 * where its outcome is meant to appear, so the methods return nothing and views must observe those
 * fields.
 */
package com.belviro.collect_library.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel
import com.belviro.collect_library.base_info.entity.ReportResBean
import com.belviro.collect_library.comm.entity.HmCSubjectVo

class AddSubjectViewModel : BaseViewModel() {

    /**
     * Created on first use and handed viewModelScope plus the error channel inherited from
     * BaseViewModel.
     */
    private val addSubjectRepo: AddSubjectRepo by lazy {
        AddSubjectRepo(viewModelScope, errorLiveData)
    }

    //添加权限主体人
    var subjectData: MutableLiveData<String> = MutableLiveData()
    var subjectError: MutableLiveData<ApiException> = MutableLiveData()

    //查询权利主体人
    var searchData: MutableLiveData<List<HmCSubjectVo>> = MutableLiveData()
    /**
     * Unlike the other error fields, this one carries a String rather than an ApiException.
     */
    var searchError: MutableLiveData<String> = MutableLiveData()

    //信息填写
    var addSubjectData: MutableLiveData<Any> = MutableLiveData()
    var addSubjectError: MutableLiveData<ApiException> = MutableLiveData()

    //填写后的信息处理
    var saveSubjectData: MutableLiveData<HmCSubjectVo> = MutableLiveData()
    var saveSubjectError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * Holds a single subject, not a list, and is handed only to searchNameAnalysis.
     */
    var searchNameData: MutableLiveData<HmCSubjectVo> = MutableLiveData()
    var searchNameError: MutableLiveData<ApiException> = MutableLiveData()

    //添加权利主体
    fun addSubject(typeCode: String, hmCSubjectVo: HmCSubjectVo) {
        addSubjectRepo.addSubject(hmCSubjectVo, subjectData, subjectError)
    }

    fun searchSubject(
        isFirst: Boolean,
        typeCode: String,
        areaLayer: String,
        searchStr: String,
        searchNotConnectUser: Boolean,
        isBaseInfo: Boolean
    ) {
        // Shares searchData and searchError with listByNameSearchAnalysis, so observers cannot
        // tell which search produced a result.
        addSubjectRepo.searchSubject(
            isFirst, typeCode, areaLayer, searchStr, searchNotConnectUser, isBaseInfo, searchData,
            searchError
        )
    }

    fun listByNameSearchAnalysis(
        isFirst: Boolean,
        typeCode: String,
        areaLayer: String,
        searchStr: String,
        searchNotConnectUser: Boolean,
        isBaseInfo: Boolean
    ) {
        addSubjectRepo.listByNameSearchAnalysis(isFirst, typeCode, areaLayer, searchStr, searchNotConnectUser, isBaseInfo, searchData, searchError)
    }

    /**
     * The result lands in addSubjectData, which is typed Any.
     */
    fun enterpriseAnalysis(resBean: ReportResBean.EnterParamBean) {
        addSubjectRepo.enterpriseAnalysis(resBean, addSubjectData, addSubjectError)
    }

    /**
     * Passes the filled-in subject on, with saveSubjectData and saveSubjectError as its targets.
     */
    fun saveSubject(hmCSubjectVo: HmCSubjectVo) {
        addSubjectRepo.saveSubject(hmCSubjectVo, saveSubjectData, saveSubjectError)
    }

    fun searchNameAnalysis(enterpriseName: String, areaLayer: String) {
        addSubjectRepo.searchNameAnalysis(enterpriseName,areaLayer,searchNameData, searchNameError)
    }
}
