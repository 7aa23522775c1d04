package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.belviro.android.common.entity.AssociatedDeviceListVo
import com.belviro.android.common.entity.CardStyleVo
import com.belviro.android.data.storemonitor.ModuleChangePopBean
import com.belviro.android.hmt.entity.CardStaticsCollectionBean
import com.belviro.android.news.entity.CardSelfCardAccessListBean
import com.belviro.android.news.entity.CardSelfListBean
import com.belviro.android.news.entity.CardSelfListItem
import com.belviro.android.news.entity.CardStaticsCount
import com.belviro.android.news.entity.CardVisiteListBean
import com.belviro.android.news.entity.CdLinkParam
import com.belviro.android.news.entity.StaffVo
import com.belviro.android.river_monitoring.param.AlarmWorkDTOListBean
import com.belviro.android.storemonitor.bean.DeviceSelectAddressBean
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel
import com.belviro.collect_library.comm.entity.AssociatedDevicesVo
import com.belviro.kotlin.buscard.vo.CardStaisticsListBean

/**
 * Each request pairs a success LiveData with an ApiException LiveData and returns nothing, so
 * callers observe the pair instead of reading a return value.
 */
class RequestViewModel : BaseViewModel() {

    /**
     * These are var, so assigning a new MutableLiveData drops every observer attached to the old
     * one, and later results go unseen.
     */
    var mAdDeviceListSuccess = MutableLiveData<List<AssociatedDevicesVo>>()
    var mAdDeviceListError = MutableLiveData<ApiException>()

    /**
     * A null searchStr is forwarded as is.
     */
    fun getAdDeviceList(areaLayer: String, userName: String, searchStr: String?) {
        requestRepo.getAdDeviceList(areaLayer, userName, searchStr, mAdDeviceListSuccess, mAdDeviceListError)
    }


    var mAssociatedListSuccess = MutableLiveData<List<AssociatedDeviceListVo>>()
    var mAssociatedListError = MutableLiveData<ApiException>()

    fun getAssociatedDevice(pointId:String) {
        requestRepo.getAssociatedDevice(pointId, mAssociatedListSuccess,mAssociatedListError)
    }


    /**
     * Typed Any, so observers receive no typed payload and must cast to read one.
     */
    var mCancelAssSuccess = MutableLiveData<Any>()
    var mCancelAssError = MutableLiveData<ApiException>()



    fun cancelAssDevice(associateId:String) {
        requestRepo.cancelAssDevice(associateId, mCancelAssSuccess,mCancelAssError)
    }




    var mListSchemeGroupSuccess = MutableLiveData<List<ModuleChangePopBean>>()
    var mListSchemeGroupError = MutableLiveData<ApiException>()
    fun getListSchemeGroup() {
        requestRepo.getListSchemeGroup(mListSchemeGroupSuccess, mListSchemeGroupError)
    }





    //更新设备地址信息
    var mUpdateDeviceAddressSuccess = MutableLiveData<Any>()
    var mUpdateDeviceAddressError = MutableLiveData<ApiException>()
    fun updateDeviceAddress(mData: DeviceSelectAddressBean) {
        requestRepo.updateDeviceAddress(mData,mUpdateDeviceAddressSuccess, mUpdateDeviceAddressError)
    }


    //更新告警信息
    var mAlarmWorkDTOListSuccess = MutableLiveData<Any>()
    var mAlarmWorkDTOListError = MutableLiveData<ApiException>()
    fun getAlarmWorkDTOListBean(mData: AlarmWorkDTOListBean) {
        requestRepo.getAlarmWorkDTOListBean(mData, mAlarmWorkDTOListSuccess,mAlarmWorkDTOListError)
    }


    /**
     * 稽查列表
     */
    var mReportOrDisRoleListSuccess = MutableLiveData<List<MultiItemEntity>>()
    var mReportOrDisRoleListError = MutableLiveData<ApiException>()
    fun reportOrDisRoleList(
        areaLayer: String,
        userName: String,
        type: String,
        searchKey: String?,
        selectList: List<StaffVo>
    ) {
        // selectList is handed over as the same reference, not copied here.
        requestRepo.reportOrDisRoleList(areaLayer, userName, type, searchKey,selectList,mReportOrDisRoleListSuccess, mReportOrDisRoleListError)
    }



    //创建卡卡关联
    var mCdCreateLinkSuccess = MutableLiveData<String>()
    var mCdCreateLinkError = MutableLiveData<ApiException>()
    fun cdCreateLink(param: CdLinkParam) {
        requestRepo.cdCreateLink(param, mCdCreateLinkSuccess, mCdCreateLinkError)
    }



    //修改卡卡关联
    var mCdUpLinkSuccess = MutableLiveData<String>()
    var mCdUpLinkError = MutableLiveData<ApiException>()
    fun cdUpLink(param: CdLinkParam) {
        requestRepo.cdUpLink(param, mCdUpLinkSuccess, mCdUpLinkError)
    }

    //获取卡卡的统计信息
    var getStaticsCollectionSuccess = MutableLiveData<CardStaticsCollectionBean>()
    var getStaticsCollectionError = MutableLiveData<ApiException>()
    fun getStaticsCollection(mData:CardStaisticsListBean) {
        requestRepo.getStaticsCollection(mData,getStaticsCollectionSuccess, getStaticsCollectionError)
    }
    /**
     * This shares its success and error LiveData with getStaticsCollection, so an observer cannot
     * tell which of the two calls produced a value.
     */
    fun getStaticOutCollection(mData:CardStaisticsListBean) {
        requestRepo.getStaticOutCollection(mData,getStaticsCollectionSuccess, getStaticsCollectionError)
    }

    //获取卡卡的统计访问客户信息
    var getStaticsGetMenuItemSuccess = MutableLiveData<List<CardVisiteListBean>>()
    var getStaticsGetMenuItemError = MutableLiveData<ApiException>()
    fun getStaticsGetMenuItem(searchVal: String?) {
        requestRepo.getStaticsGetMenuItem(searchVal,getStaticsGetMenuItemSuccess, getStaticsGetMenuItemError)
    }

     //获取卡卡统计中数量统计
    var getStaticsCountSuccess = MutableLiveData<CardStaticsCount>()
    var getStaticsCountError = MutableLiveData<ApiException>()
    /**
     * Both arguments default to null, so this can be called with no arguments.
     */
    fun getStaticsCount(code: String?=null, userRoleCode: String?=null) {
        requestRepo.getStaticsCount(code,userRoleCode, getStaticsCountSuccess,getStaticsCountError)
    }




    //获取卡卡访问信息数量统计信息
    var getVisitSelfCardAccessListSuccess = MutableLiveData<CardSelfCardAccessListBean>()
    var getVisitSelfCardAccessListError = MutableLiveData<ApiException>()
    /**
     * The paging values and type are forwarded unchanged. No range check is done here.
     */
    fun getVisitSelfCardAccessList(currentPage: Int, pageSize: Int, selfCardId: String,type:Int) {
        requestRepo.getVisitSelfCardAccessList(currentPage, pageSize, selfCardId,type, getVisitSelfCardAccessListSuccess,getVisitSelfCardAccessListError)
    }


    //查询发出的安全码列表
    var getAuthorityCodeOutListMySuccess = MutableLiveData<CardSelfListBean>()
    var getAuthorityCodeOutListMyError = MutableLiveData<ApiException>()

    /**
     * The nullable day filters and search value are passed through as given, so null reaches the
     * repository unchanged.
     */
    fun getAuthorityCodeOutListMy(type:Int, currentPage: Int,pageSize:Int,dayType: Int?,startDay: String?, endDay: String?,searchVal:String?) {
        requestRepo.getAuthorityCodeOutListMy(type,currentPage, pageSize,dayType, startDay, endDay,searchVal, getAuthorityCodeOutListMySuccess, getAuthorityCodeOutListMyError)
    }


    //判断商家是否需要输入安全码
    var getAuthorityCheckSuccess = MutableLiveData<Any>()
    var getAuthorityCheckError = MutableLiveData<ApiException>()

    fun getAuthorityCheck() {
        requestRepo.getAuthorityCheck(getAuthorityCheckSuccess, getAuthorityCheckError)
    }


    //根据id获取状态以及次数
    var getAuthorityCodeOutDetailSuccess = MutableLiveData<CardSelfListItem>()
    var getAuthorityCodeOutDetailError = MutableLiveData<ApiException>()

    fun getAuthorityCodeOutDetail(id: String) {
        requestRepo.getAuthorityCodeOutDetail(id, getAuthorityCodeOutDetailSuccess, getAuthorityCodeOutDetailError)
    }


    /**
     * Unlike the other results, this has no paired error LiveData or request method in this class.
     */
    var mCardBgSuccess = MutableLiveData<List<CardStyleVo>>()

}
