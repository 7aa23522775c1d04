package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.ArHistoryVo
import com.belviro.android.common.entity.EwMpVo
import com.belviro.android.common.entity.GetKqByDomainBean
import com.belviro.android.common.entity.RmIeVo
import com.belviro.android.common.entity.RmMapPVo
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.news.entity.DetailPointBean
import com.belviro.android.news.entity.MonitorDeviceAddParam
import com.belviro.android.news.entity.PunchClockPt
import com.belviro.android.river_monitoring.param.ArParam
import com.belviro.android.river_monitoring.param.EwParam
import com.belviro.android.river_monitoring.param.RmMapParam
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel
import com.belviro.collect_library.comm.entity.HmCRegionVo

/**
 * Each request method returns nothing and reports its outcome only through the success/error pair
 * it passes to requestRepo. All calls of a method share one pair, so overlapping calls overwrite
 * each other. A LiveData also keeps its last value, so a newly attached observer at once receives
 * the previous result or error.
 */
class RequestViewModel :BaseViewModel() {
    private var getKqByDomainSuccess: MutableLiveData<GetKqByDomainBean> = MutableLiveData()
    private var getKqByDomainError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * These are var, and each call hands requestRepo whichever instance the property holds at that
     * moment. Assigning a new MutableLiveData after an observer attaches leaves that observer on
     * the old instance, which gets no later results.
     */
    var getRobotChekSuccess: MutableLiveData<Any> = MutableLiveData()
    var getRobotChekError: MutableLiveData<ApiException> = MutableLiveData()
    var robotAddSuccess: MutableLiveData<String> = MutableLiveData()
    var robotAddError: MutableLiveData<ApiException> = MutableLiveData()
    var robotUpdatePositionSuccess: MutableLiveData<Any> = MutableLiveData()
    var robotUpdatePositionError: MutableLiveData<ApiException> = MutableLiveData()
    var robotDeleteSuccess: MutableLiveData<Any> = MutableLiveData()
    var robotDeleteError: MutableLiveData<ApiException> = MutableLiveData()
    var robotUpdateNameSuccess: MutableLiveData<Any> = MutableLiveData()
    var robotUpdateNameError: MutableLiveData<ApiException> = MutableLiveData()
    var robotDetailSuccess: MutableLiveData<SMDeviceDetailDto> = MutableLiveData()
    var robotDetailError: MutableLiveData<ApiException> = MutableLiveData()
    var mSuperviseAreaSuccess: MutableLiveData<MutableList<HmCRegionVo>> = MutableLiveData()
    var mSuperviseAreaError: MutableLiveData<ApiException> = MutableLiveData()
    var mArHistoryListSuccess: MutableLiveData<ArHistoryVo> = MutableLiveData()
    var mArHistoryListError: MutableLiveData<ApiException> = MutableLiveData()
    var mRuSuccess: MutableLiveData<MutableList<RmIeVo>> = MutableLiveData()
    var mRuError: MutableLiveData<ApiException> = MutableLiveData()
    var mGetRmListSuccess: MutableLiveData<RmMapPVo> = MutableLiveData()
    var mGetRmListError: MutableLiveData<ApiException> = MutableLiveData()
    var mGetRmMapSuccess: MutableLiveData<RmMapPVo> = MutableLiveData()
    var mGetRmMapError: MutableLiveData<ApiException> = MutableLiveData()
    var mEwSuccess: MutableLiveData<EwMpVo> = MutableLiveData()
    var mEwError: MutableLiveData<ApiException> = MutableLiveData()
    var mReListSuccess: MutableLiveData<RmMapPVo> = MutableLiveData()
    var mReListError: MutableLiveData<ApiException> = MutableLiveData()
    var mArSuccess: MutableLiveData<Any> = MutableLiveData()
    var mArError: MutableLiveData<ApiException> = MutableLiveData()
    var mAddClockSuccess: MutableLiveData<Any> = MutableLiveData()
    var mAddClockError: MutableLiveData<ApiException> = MutableLiveData()
    var mSearchDepartmentMemberSuccess: MutableLiveData<DetailPointBean> = MutableLiveData()
    var mSearchDepartmentMemberError: MutableLiveData<ApiException> = MutableLiveData()
    var mDeviceAddSuccess: MutableLiveData<Any> = MutableLiveData()
    var mDeviceAddError: MutableLiveData<ApiException> = MutableLiveData()
    var monitorDeviceListSuccess: MutableLiveData<MutableList<MonitorDeviceAddParam>> = MutableLiveData()
    var monitorDeviceListError: MutableLiveData<ApiException> = MutableLiveData()
    var mDeviceDetailSuccess: MutableLiveData<MonitorDeviceAddParam> = MutableLiveData()
    var mDeviceDetailError: MutableLiveData<ApiException> = MutableLiveData()




    fun kqByDomain(domain: String) {
        requestRepo.kqByDomain(domain,getKqByDomainSuccess,getKqByDomainError)
    }

    fun robotChek(deviceType: Int, devid: String) {
        requestRepo.robotChek(deviceType, devid,getRobotChekSuccess,getRobotChekError)
    }

    fun robotAdd(schemeId: Int, deviceType: Int, devid: String) {
        requestRepo.robotAdd(schemeId, deviceType, devid,robotAddSuccess,robotAddError)
    }

    fun robotUpdatePosition(id: String, positionId: String) {
        requestRepo.robotUpdatePosition(id, positionId,robotUpdatePositionSuccess,robotUpdatePositionError)
    }
    fun robotDelete(id: String) {
        requestRepo.robotDelete(id,robotDeleteSuccess,robotDeleteError)
    }

    fun robotUpdateName(id: String, name: String) {
        requestRepo.robotUpdateName(id, name,robotUpdateNameSuccess,robotUpdateNameError)
    }

    fun robotDetail(id: String) {
        requestRepo.robotDetail(id,robotDetailSuccess,robotDetailError)
    }

    fun getSuperviseArea(parentKqLayer:String) {
        requestRepo.getSuperviseArea(parentKqLayer,mSuperviseAreaSuccess,mSuperviseAreaError)
    }

    /**
     * pointId may be null and is passed on unchanged.
     */
    fun getArHistoryList(pageNo: Int, areaLayer: String, pointId: String?) {
        requestRepo.getArHistoryList(pageNo, areaLayer, pointId,mArHistoryListSuccess,mArHistoryListError)
    }

    /**
     * This call takes no argument. Its outcome goes to mRuSuccess and mRuError.
     */
    fun getRoleInfoByUserName() {
        requestRepo.getRoleInfoByUserName(mRuSuccess,mRuError)
    }

    fun getRmList(rmMapParam: RmMapParam) {
        requestRepo.getRmList(rmMapParam,mGetRmListSuccess,mGetRmListError)
    }

    /**
     * getRmList and getRmMap return the same type but write to separate pairs, so a list result
     * never reaches a map observer. getListRecordOrException writes to a third pair,
     * mReListSuccess/mReListError.
     */
    fun getRmMap(rmMapParam: RmMapParam) {
        requestRepo.getRmMap(rmMapParam,mGetRmMapSuccess,mGetRmMapError)
    }

    fun getEwList(ewParam: EwParam) {
        requestRepo.getEwList(ewParam,mEwSuccess,mEwError)
    }

    fun getListRecordOrException(rmMapParam: RmMapParam) {
        requestRepo.getListRecordOrException(rmMapParam,mReListSuccess,mReListError)
    }

    fun abnormalReport(mBody: ArParam) {
        requestRepo.abnormalReport(mBody,mArSuccess,mArError)
    }

    fun addClock(mBody: PunchClockPt) {
        requestRepo.addClock(mBody,mAddClockSuccess,mAddClockError)
    }

    /**
     * The outcome goes to mSearchDepartmentMemberSuccess and mSearchDepartmentMemberError, so a
     * screen showing a point's detail must observe that pair.
     */
    fun detailPoint(pointId: String) {
        requestRepo.detailPoint(pointId,mSearchDepartmentMemberSuccess,mSearchDepartmentMemberError)
    }

    fun deviceAdd(body: MonitorDeviceAddParam) {
        requestRepo.deviceAdd(body,mDeviceAddSuccess,mDeviceAddError)
    }

    fun monitorDeviceList(pointId: String) {
        requestRepo.monitorDeviceList(pointId,monitorDeviceListSuccess,monitorDeviceListError)
    }

    fun getDeviceDetail(id: String) {
        requestRepo.getDeviceDetail(id,mDeviceDetailSuccess,mDeviceDetailError)
    }
}
