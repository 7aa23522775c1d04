package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.ArHistoryVo
import com.belviro.android.common.entity.ClochRecordHistoryBean
import com.belviro.android.common.entity.ClockRecordBean
import com.belviro.android.common.entity.EwMpVo
import com.belviro.android.common.entity.GetAllBrandListBean
import com.belviro.android.common.entity.GetKqByDomainBean
import com.belviro.android.common.entity.PortalSearchListBean
import com.belviro.android.common.entity.RmIeVo
import com.belviro.android.common.entity.RmMapPVo
import com.belviro.android.common.entity.TopInfoList
import com.belviro.android.common.entity.ValueRankingListBean
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.hmt.entity.AreaServerVo
import com.belviro.android.hmt.entity.BoutiqueQueryBean
import com.belviro.android.news.entity.DetailPointBean
import com.belviro.android.news.entity.FlowSensorDto
import com.belviro.android.news.entity.MonitorDeviceAddParam
import com.belviro.android.news.entity.PunchClockPt
import com.belviro.android.news.entity.WaterSensorDto
import com.belviro.android.river_monitoring.param.ArParam
import com.belviro.android.river_monitoring.param.EwParam
import com.belviro.android.river_monitoring.param.RmMapParam
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.collect_library.comm.entity.HmCRegionVo

// Starts the network requests and passes their results or errors to LiveData.
class RequestRepo : BaseRepository() {
    /**
     * 价值排名列表
     */
    fun valueRankingList(pageNum:Int,pageSize:Int,areaLayer:String?, success: MutableLiveData<ValueRankingListBean?>, fail: MutableLiveData<ApiException?>){
        // This and three other methods use launchOnIONoToast rather than launchOnIO. Keep the
        // variant when copying a method, since the two launchers are not interchangeable by name.
        launchOnIONoToast(
            { apiService.valueRankingList(pageNum,pageSize,areaLayer) },
            { success.value = it },
            { fail.value = it });
    }

    /**
     * 头条广告列表
     */
    fun topLineAdList(currentPage:Int , success: MutableLiveData<TopInfoList?>, fail:
    MutableLiveData<ApiException?>){
        launchOnIONoToast(
            { apiService.topLineAdList(currentPage) },
            { success.value = it },
            { fail.value = it }
        );
    }


    /**
     * 通过区域层级查询区域信息
     */
    fun findByLayerNew(areaLayer:String,success: MutableLiveData<AreaServerVo?>, fail: MutableLiveData<ApiException?>){
        // Assigning LiveData.value is only allowed on the main thread and throws elsewhere. So
        // every success and fail callback in this class depends on the launcher invoking it on the
        // main thread.
        launchOnIO(
            { apiService.findByLayerNew(areaLayer) },
            { success.value = it },
            { fail.value = it })

    }

    /**
     * 查询搜索列表
     */

    fun searchList(data : BoutiqueQueryBean,success: MutableLiveData<PortalSearchListBean?>, fail: MutableLiveData<ApiException?>){
        // Each call overwrites the previous value of success or fail. An observer attached later
        // still receives the last one set, so a stale error can show up on a fresh screen that
        // observes this LiveData.
        launchOnIO(
            { apiService.searchList(data) },
            { success.value = it },
            { fail.value = it })
    }
    /**
     * Unlike most methods here, both LiveData type arguments are non-nullable. Callers must pass
     * LiveData declared without "?".
     */
    fun getAllBrand(pageNo: Int, success: MutableLiveData<GetAllBrandListBean>, fail: MutableLiveData<ApiException>){
        launchOnIO({ apiService.getAllBrand(pageNo) },{ success.value = it },{ fail.value = it })
    }

    /**
     * The LiveData type arguments are non-nullable, as in getAllBrand.
     */
    fun kqByDomain(domain:String,success: MutableLiveData<GetKqByDomainBean>,fail:MutableLiveData<ApiException>){
        launchOnIO({ apiService.kqByDomain(domain) },{ success.value = it },{ fail.value = it })
    }


    /**
     * 机器人检查
     * @param deviceType 设备类型
     * @param devid 设备ID
     */
    fun robotChek(deviceType: Int, devid: String, success: MutableLiveData<Any?>, fail: MutableLiveData<ApiException?>){
        // The result type is Any?, so observers of success can only rely on the call having
        // completed, not on a typed payload.
        launchOnIO({ apiService.robotChek(deviceType,devid) },{ success.value = it },{ fail.value = it })
    }

    /**
     * 机器人添加
     * @param schemeId 解决方案ID
     * @param deviceType 设备类型
     * @param devid 设备ID
     */
    fun robotAdd(schemeId: Int, deviceType: Int, devid: String, success: MutableLiveData<String?>, fail: MutableLiveData<ApiException?>){
        // schemeId and deviceType are Ints and devid is a String, passed to the service in that
        // order.
        launchOnIO({ apiService.robotAdd(schemeId,deviceType,devid) },{ success.value = it },{ fail.value = it })
    }

    /**
     * 机器人修改位置
     * @param id 监控项id
     * @param positionId  位置ID
     */

    fun robotUpdatePosition(id:String,positionId:String,success: MutableLiveData<Any?>, fail: MutableLiveData<ApiException?>){
        launchOnIO({ apiService.robotUpdatePosition(id,positionId) },{ success.value = it },{ fail.value = it })
    }

    /**
     * 机器人删除
     * @param id  监控项目
     */
    fun robotDelete(id:String,success: MutableLiveData<Any?>, fail: MutableLiveData<ApiException?>){
        launchOnIO({ apiService.robotDelete(id) },{ success.value = it },{ fail.value = it })
    }

    /**
     * 修改机器人名称
     * @param id  监控项目
     * @param name 机器人名称
     */
    fun robotUpdateName(id: String, name: String, success: MutableLiveData<Any?>, fail: MutableLiveData<ApiException?>){
        launchOnIO({ apiService.robotUpdateName(id,name) },{ success.value = it },{ fail.value = it })
    }

    /**
     * 机器人详情
     * @param id 设备ID
     */
    fun robotDetail(id: String, success: MutableLiveData<SMDeviceDetailDto?>, fail: MutableLiveData<ApiException?>){
        launchOnIO({ apiService.robotDetail(id) },{ success.value = it },{ fail.value = it })
    }

    /**
     * 查询监管区域
     * @param fatherLayer 父级层级id
     */
    fun getSuperviseArea(fatherLayer: String, success: MutableLiveData<List<HmCRegionVo>?>, error: MutableLiveData<ApiException?>
    ){
        launchOnIONoToast({ apiService.getSuperviseArea(fatherLayer) },{ success.value = it },{ error.value = it })
    }


    /**
     *
     *  历史列表查询
     * @param pointId 点位id
     * @param pageNo 页码
     * @param areaLayer 区域层级
     */
    fun getArHistoryList(pageNo: Int, areaLayer: String, pointId: String?, success: MutableLiveData<ArHistoryVo?>, error: MutableLiveData<ApiException?>
    ){
        // The service takes pointId first, while this method takes pageNo first. Passing the
        // arguments positionally in this method's order would shift every value. A null pointId is
        // passed through unchanged.
        launchOnIONoToast({ apiService.getArHistoryList(pointId,pageNo,areaLayer) },{ success.value = it },{ error.value = it })
    }

    /**
     * 根据用户名获取角色信息
     */
    fun getRoleInfoByUserName( success: MutableLiveData<List<RmIeVo>?>, error: MutableLiveData<ApiException?>){
        // There are no request arguments, so the service decides whose role information comes
        // back.
        launchOnIO({ apiService.getRoleInfoByUserName() },{ success.value = it },{ error.value = it })
    }

    /**
     * rmlist 获取地图点位列表
     */
    fun getRmList(rmMapParam:RmMapParam, success: MutableLiveData<RmMapPVo?>, error: MutableLiveData<ApiException?>){
        // getRmList, getRmMap and getListRecordOrException take the same RmMapParam and all
        // publish RmMapPVo. Callers that share one success LiveData across them cannot tell which
        // request produced a value.
        launchOnIO({ apiService.getRmList(rmMapParam) },{ success.value = it },{ error.value = it })
    }

    /**
     * 获取地图点位信息
     */
    fun getRmMap(rmMapParam:RmMapParam, success: MutableLiveData<RmMapPVo?>, error: MutableLiveData<ApiException?>){
        launchOnIO({ apiService.getRmMap(rmMapParam) },{ success.value = it },{ error.value = it })
    }

    /**
     * 获取闸坝列表
     */
    fun getEwList(ewParam:EwParam,success: MutableLiveData<EwMpVo?>,error: MutableLiveData<ApiException?>){
        launchOnIO({ apiService.getEwList(ewParam) },{ success.value = it },{ error.value = it })
    }

    /**
     * 记录信息，若有问题，则为问题信息
     */
    fun getListRecordOrException(rmMapParam: RmMapParam, success: MutableLiveData<RmMapPVo?>, error: MutableLiveData<ApiException?>){
        launchOnIO({ apiService.getListRecordOrException(rmMapParam) },{ success.value = it },{ error.value = it })
    }

    /**
     * 异常上报接口
     */
    fun abnormalReport(mBody: ArParam, success: MutableLiveData<Any?>, error: MutableLiveData<ApiException?>){
        launchOnIO({ apiService.abnormalReport(mBody) },{ success.value = it },{ error.value = it })
    }

    /**
     * 打卡
     */
    fun addClock(mBody: PunchClockPt, success: MutableLiveData<Any?>, error: MutableLiveData<ApiException?>){
        launchOnIO({ apiService.addClock(mBody) },{ success.value = it },{ error.value = it })
    }

    /**
     * 点位详情
     */
    fun detailPoint(pointId:String,success: MutableLiveData<DetailPointBean?>,error: MutableLiveData<ApiException?>){
        launchOnIO({ apiService.detailPoint(pointId) },{ success.value = it },{ error.value = it })
    }

    /**
     * 添加设备
     */
    fun deviceAdd(body:MonitorDeviceAddParam,success: MutableLiveData<Any?>,error: MutableLiveData<ApiException?>){
        launchOnIO({ apiService.deviceAdd(body) },{ success.value = it },{ error.value = it })
    }

    /**
     * 设备列表
     */
    fun monitorDeviceList(pointId:String,success:
    MutableLiveData<List<MonitorDeviceAddParam>?>
                          ,error: MutableLiveData<ApiException?>){
        // The list element type is MonitorDeviceAddParam, the same class sent to deviceAdd and
        // deviceEdit.
        launchOnIO({ apiService.monitorDeviceList(pointId) },{ success.value = it },{ error.value = it })
    }
    /**
     * 获取设备信息
     */
    fun getDeviceDetail(id:String,success:
    MutableLiveData<MonitorDeviceAddParam?>
                        ,error: MutableLiveData<ApiException?>){
        launchOnIO({ apiService.getDeviceDetail(id) },{ success.value = it },{ error.value = it })
    }

    /**
     * 设备编辑
     */
    fun deviceEdit(body: MonitorDeviceAddParam,success: MutableLiveData<Any?>,error: MutableLiveData<ApiException?>){
        launchOnIO({ apiService.deviceEdit(body) },{ success.value = it },{ error.value = it })
    }

    /**
     * 设备删除
     */
    fun deviceDelete(id:String,success: MutableLiveData<Any?>,error: MutableLiveData<ApiException?>){
        launchOnIO({ apiService.deviceDelete(id) },{ success.value = it },{ error.value = it })
    }

    /**
     * 支持普通设备
     * @param isIot 是否是IOT设备
     */
    fun deviceLogListFlowLog(deviceId: String,beginDate: String,endDate: String,pageNum: Int,pageSize:
    Int,isIot: Boolean,success: MutableLiveData<List<FlowSensorDto>?>
                             ,error: MutableLiveData<ApiException?>){
        launchOnIO({
            // Both branches take the same five arguments in the same order. isIot only chooses the
            // endpoint, and both must yield List<FlowSensorDto> so one success LiveData serves
            // either.
            if (isIot) apiService.deviceLogListIotFlowLog(deviceId,beginDate,endDate,pageNum,pageSize)
            else apiService.deviceLogListFlowLog(deviceId,beginDate,endDate,pageNum,pageSize)
        },{ success.value = it },{ error.value = it })
    }


    /**
     * 支持普通设备
     * @param isIot 是否是IOT设备
     */
    fun deviceLogListWaterLog(deviceId: String,beginDate: String,endDate: String,pageNum: Int,pageSize:
    Int,isIot: Boolean,success: MutableLiveData<List<WaterSensorDto>?>
                              ,error: MutableLiveData<ApiException?>){
        launchOnIO({
            // The same rule applies here. Both endpoints must return List<WaterSensorDto>, and the
            // argument order stays deviceId, beginDate, endDate, pageNum, pageSize.
            if (isIot) apiService.deviceLogListIotWaterLog(deviceId,beginDate,endDate,pageNum,pageSize)
            else apiService.deviceLogListWaterLog(deviceId,beginDate,endDate,pageNum,pageSize)
        },{ success.value = it },{ error.value = it })
    }

    /**
 * 查询点位下的打卡记录列表
 */
fun getPatroldetailClockRecorders(pageNo: Int,pointId:String,success: MutableLiveData<ClochRecordHistoryBean?>,error: MutableLiveData<ApiException?>){
    // pageNo comes before pointId here, matching the service call order.
    launchOnIO({ apiService.getPatroldetailClockRecorders(pageNo,pointId) },{ success.value = it },{ error.value = it })
}


    /**
     * 打卡记录
     * @param areaLayer 层级id
     */
    fun getClockHistory(pageNo: Int, areaLayer: String, success: MutableLiveData<ClochRecordHistoryBean?>
                        , error: MutableLiveData<ApiException?>){
        // This and getPatroldetailClockRecorders both deliver ClochRecordHistoryBean. One is
        // scoped by areaLayer and the other by pointId.
        launchOnIO({ apiService.getClockHistory(pageNo,areaLayer) },{ success.value = it },{ error.value = it })
    }

    /**
     * 打卡记录点位记录详情
     */
    fun getPatrolClockDetailPoint(pointId:String,success: MutableLiveData<ClockRecordBean?>
                                  , error: MutableLiveData<ApiException?>){
        launchOnIO({ apiService.getPatrolClockDetailPoint(pointId) },{ success.value = it },{ error.value = it })
    }

}
