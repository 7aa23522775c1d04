package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.ClochRecordHistoryBean
import com.belviro.android.common.entity.ClockRecordBean
import com.belviro.android.common.entity.EwMpVo
import com.belviro.android.common.entity.GetLiveData
import com.belviro.android.common.entity.ListFlow12HLogBean
import com.belviro.android.common.entity.PbaPvo
import com.belviro.android.common.entity.PbaVo
import com.belviro.android.news.entity.FlowSensorDto
import com.belviro.android.news.entity.MonitorDeviceAddParam
import com.belviro.android.news.entity.WaterSensorDto
import com.belviro.android.news.entity.WeatherOrSoil12HLogDto
import com.belviro.android.river_monitoring.param.DrParam
import com.belviro.android.river_monitoring.param.MeParam
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel

/**
 * Each request follows one pattern: a success/error LiveData pair is passed to requestRepo, and
 * the method returns nothing. Every call of a method shares that pair, so a newer call's result
 * replaces the value an observer sees.
 */
class RequestViewModel : BaseViewModel() {


    /**
     * 设备Info编辑
     * */
    var deviceEditSuccess: MutableLiveData<Any> = MutableLiveData()
    /**
     * These fields are var, but an observer registered on the old instance never hears from a
     * replacement. Assign new instances only before any observers attach.
     */
    var deviceEditError: MutableLiveData<ApiException> = MutableLiveData()
    fun deviceEdit(body: MonitorDeviceAddParam) {
        requestRepo.deviceEdit(body, deviceEditSuccess, deviceEditError)
    }
    /**
     * 设备Info删除
     * */
    var deviceDeleteSuccess: MutableLiveData<Any> = MutableLiveData()
    var deviceDeleteError: MutableLiveData<ApiException> = MutableLiveData()
    fun deviceDelete(id: String) {
        requestRepo.deviceDelete(id, deviceDeleteSuccess, deviceDeleteError)
    }
    /**
     *  流量
     *  流量日志查询
     * **/
    var mListFlowLogSuccess: MutableLiveData<List<FlowSensorDto>> = MutableLiveData()
    var mListFlowLogError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * Paging and date arguments are forwarded unchanged, with no range or empty-string checks
     * here. isIot selects nothing in this class; it is only passed on.
     */
    fun deviceLogListFlowLog(deviceId: String,beginDate: String,endDate: String,pageNum: Int,pageSize: Int, isIot:Boolean) {
        requestRepo.deviceLogListFlowLog(deviceId,beginDate,endDate,pageNum,pageSize,isIot, mListFlowLogSuccess, mListFlowLogError)
    }

    /**
     *  水位
     *  水位日志查询
     * **/
    var mListWaterLogSuccess: MutableLiveData<List<WaterSensorDto>> = MutableLiveData()
    var mListWaterLogError: MutableLiveData<ApiException> = MutableLiveData()
    fun deviceLogListWaterLog(deviceId: String,beginDate: String,endDate: String,pageNum: Int,pageSize: Int, isIot:Boolean) {
        requestRepo.deviceLogListWaterLog(deviceId,beginDate,endDate,pageNum,pageSize,isIot, mListWaterLogSuccess, mListWaterLogError)
    }

    /**
     *  巡更打卡历史
     * **/
    var mClockHistorySuccess: MutableLiveData<ClochRecordHistoryBean> = MutableLiveData()
    var mClockHistoryError: MutableLiveData<ApiException> = MutableLiveData()
    fun getClockHistory(pageNo: Int,areaLayer:String,pointId:String?) {
        // A non-empty pointId takes priority: that point's clock records are fetched and areaLayer
        // is ignored. Null or "" falls back to the area-wide history. Both branches post to the
        // same LiveData pair, so observers cannot tell which query produced a result.
        if(!pointId.isNullOrEmpty())
            requestRepo.getPatroldetailClockRecorders(pageNo, pointId, mClockHistorySuccess, mClockHistoryError)
        else
            requestRepo.getClockHistory(pageNo, areaLayer, mClockHistorySuccess, mClockHistoryError)
    }

    /**
     *  巡更打卡点
     *  巡更点详情
     * **/
    var mPatrolClockDetailSuccess: MutableLiveData<ClockRecordBean> = MutableLiveData()
    var mPatrolClockDetailError: MutableLiveData<ApiException> = MutableLiveData()
    fun getPatrolClockDetailPoint(pointId: String) {
        requestRepo.getPatrolClockDetailPoint(pointId, mPatrolClockDetailSuccess, mPatrolClockDetailError)
    }
    /**
     *  流量水位
     * **/

    var mListFlow12HLogSuccess: MutableLiveData<List<ListFlow12HLogBean>> = MutableLiveData()
    var mListFlow12HLogError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * pointId here is non-null, unlike in getClockHistory, so callers must resolve a point before
     * requesting 12h logs.
     */
    fun getListFlow12HLog(type:Int, pageNum:Int, pointId:String) {
        requestRepo.getListFlow12HLog(type,pageNum,pointId, mListFlow12HLogSuccess, mListFlow12HLogError)
    }

    /**
     *  巡更打点
     * **/
    var mPcListSuccess: MutableLiveData<List<ClockRecordBean>> = MutableLiveData()
    var mPcListError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * The coordinates are passed on as given, with no range check.
     */
    fun getPointClockList(areaLayer:String,curLongitude:Double,curLatitude:Double) {
        requestRepo.getPointClockList(areaLayer, curLongitude, curLatitude, mPcListSuccess, mPcListError)
    }


    /**
     *  调度中心
     * **/
    var mCommandCenterGetLiveSuccess: MutableLiveData<GetLiveData> = MutableLiveData()
    var mCommandCenterGetLiveError: MutableLiveData<ApiException> = MutableLiveData()
    fun getCommandCenterGetLive(areaLayer:String) {
        requestRepo.getCommandCenterGetLive(areaLayer, mCommandCenterGetLiveSuccess, mCommandCenterGetLiveError)
    }

    /**
     *  我的上报 详情
     * **/
    var mEwDetailSuccess: MutableLiveData<EwMpVo.EwmVo> = MutableLiveData()
    var mEwDetailError: MutableLiveData<ApiException> = MutableLiveData()
    fun getEwDetail(id:String,userName:String,areaLayer:String) {
        requestRepo.getEwDetail(id, userName, areaLayer, mEwDetailSuccess, mEwDetailError)
    }

    /**
     *  我的上报列表
     * **/
    var mMyReportingSuccess: MutableLiveData<EwMpVo> = MutableLiveData()
    var mMyReportingError: MutableLiveData<ApiException> = MutableLiveData()
    fun getMyReporting(mParam: MeParam) {
        requestRepo.getMyReporting(mParam, mMyReportingSuccess, mMyReportingError)
    }

    /**
     *  我的上报 删除
     * **/
    var mDeleteReportingSuccess: MutableLiveData<Int> = MutableLiveData()
    var mDeleteReportingError: MutableLiveData<ApiException> = MutableLiveData()
    /**
     * id is nullable and is forwarded unchecked, with position passed alongside it. The success
     * value is typed Int rather than Any.
     */
    fun deleteReporting(id:String?,position:Int) {
        requestRepo.deleteReporting(id,position, mDeleteReportingSuccess, mDeleteReportingError)
    }

    /**
     *  DR信息
     * **/
    var mDrSuccess: MutableLiveData<Any> = MutableLiveData()
    var mDrError: MutableLiveData<ApiException> = MutableLiveData()
    fun getDr(drParam: DrParam) {
        requestRepo.getDr(drParam, mDrSuccess, mDrError)
    }

    /**
     * PBA
     * */
    var mPbaSuccess: MutableLiveData<Any> = MutableLiveData()
    var mPbaError: MutableLiveData<ApiException> = MutableLiveData()
    fun pbaSign(drParam: PbaVo) {
        requestRepo.pbaSign(drParam, mPbaSuccess, mPbaError)
    }

    var mPtlSuccess: MutableLiveData<List<PbaVo>> = MutableLiveData()
    var mPtlError: MutableLiveData<ApiException> = MutableLiveData()
    fun pbaTodayList() {
        requestRepo.pbaTodayList( mPtlSuccess, mPtlError)
    }

    var mPbySuccess: MutableLiveData<PbaPvo> = MutableLiveData()
    var mPbyError: MutableLiveData<ApiException> = MutableLiveData()
    fun pbaBeforeYesterdayList(pageNum:Int) {
        requestRepo.pbaBeforeYesterdayList(pageNum,  mPbySuccess, mPbyError)
    }


    /**
     * 环境监测设备详情
     * */
    var mEnviDeviceDetailSuccess: MutableLiveData<MonitorDeviceAddParam> = MutableLiveData()
    var mEnviDeviceDetailError: MutableLiveData<ApiException> = MutableLiveData()
    fun enviDeviceDetail(id: String) {
        requestRepo.enviDeviceDetail(id, mEnviDeviceDetailSuccess, mEnviDeviceDetailError)
    }

    /** 分割线 下面为环境监测project **/

    /**
     * 气象/土壤 12小时-24小时日志
     * */
    var mListWeatherOrSoil12HLogSuccess: MutableLiveData<List<WeatherOrSoil12HLogDto>> = MutableLiveData()
    /**
     * Unlike every other pair, this one has no request method in this class.
     */
    var mListWeatherOrSoil12HLogError: MutableLiveData<ApiException> = MutableLiveData()
}
