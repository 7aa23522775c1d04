package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.AdStatusVo
import com.belviro.android.common.entity.ClockRecordBean
import com.belviro.android.common.entity.EwMpVo
import com.belviro.android.common.entity.GetLiveData
import com.belviro.android.common.entity.HdTerminalVo
import com.belviro.android.common.entity.ListFlow12HLogBean
import com.belviro.android.common.entity.PbaPvo
import com.belviro.android.common.entity.PbaVo
import com.belviro.android.common.entity.UpFileCompressParam
import com.belviro.android.common.entity.UpFileParam
import com.belviro.android.common.entity.UpFileVo
import com.belviro.android.news.entity.CardAddPicVo
import com.belviro.android.news.entity.MonitorDeviceAddParam
import com.belviro.android.news.entity.RadarEarlyWarningDto
import com.belviro.android.news.entity.WeatherOrSoil12HLogDto
import com.belviro.android.news.entity.WeatherStationHistoryBean
import com.belviro.android.river_monitoring.param.DrParam
import com.belviro.android.river_monitoring.param.MeParam
import com.belviro.android.seller.entity.FileBean
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.collect_library.base_info.utils.ProgressRequestBody
import com.belviro.collect_library.comm.entity.AssociatedDevicesVo
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each method wraps one API call. The result goes to the caller's success LiveData and failures go
 * to error. postValue is used because LiveData allows it from any thread, and delivery happens on
 * the main thread.
 */
class RequestRepo : BaseRepository() {

    //水位流量最近12小时记录列表
    fun getListFlow12HLog(
        type: Int,
        pageNum: Int,
        pointId: String,
        success: MutableLiveData<List<ListFlow12HLogBean>>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            hmHttp.api(ApiService::class.java)
                .listFlow12HLog(pointId)

        },{
            // A null response or null data returns early, so neither success nor error is posted
            // and observers get no update for this call.
            if (it.isNullOrNullData()) return@launchOnIO
            success.postValue(it.data.list)
        }, {
            error.postValue(it)
        }
        )
    }
    ///联动指挥平台定时或触发反馈
    fun getCommandCenterGetLive(
        areaLayer: String,
        success: MutableLiveData<GetLiveData>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({
           hmHttp.api(ApiGgService::class.java).getCommandCenterGetLive(areaLayer)
        }, {
            success.postValue(it.data)
        }, {
            error.postValue(it)
        })
    }

    ///打卡历史记录
    fun getPointClockList(
        areaLayer: String ,curLongitude: Double, curLatitude: Double,
        success: MutableLiveData<List<ClockRecordBean>>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // The request runs only when initUrl returns non-null. The returned value isn't passed
            // to the call; it only gates whether the request is made.
            AppUrl.initUrl(areaLayer)?.let { hmHttp.api(ApiService::class.java).getPointClockList(curLongitude,curLatitude) }
        }, {
            success.postValue(it.data.list)
        }, {
            error.postValue(it)
        })
    }

    ///巡河上报详情接口
    fun getEwDetail(
        id: String, userName: String, areaLayer: String,
        success: MutableLiveData<EwMpVo.EwmVo>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // Sent only when initUrl yields a value for this areaLayer. data must be non-null, or
            // the !! in the success block throws.
            AppUrl.initUrl(areaLayer)?.let { hmHttp.api(ApiXhService::class.java).getEwDetail(userName,id) }
        }, {
            // data must be non-null here, or the !! throws inside the success callback.
            success.postValue(it.data!!)
        }, {
            error.postValue(it)
        })

    }

    ///巡河我的上报
    fun getMyReporting(
        mParam: MeParam,
        success: MutableLiveData<EwMpVo>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            // groupId decides the initUrl result. A null result means the request is skipped.
            AppUrl.initUrl(mParam.groupId)?.let { hmHttp.api(ApiXhService::class.java).getMyReporting(mParam) }
        }, {
            // Same rule as getEwDetail: null data makes the !! throw.
            success.postValue(it.data!!)
        }, {
            error.postValue(it)
        })
    }

    ///巡河上报删除接口
    fun deleteReporting(
        id: String?,position: Int,
        success: MutableLiveData<Int>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            hmHttp.api(ApiXhService::class.java).deleteReporting(id)
        }, {
            success.postValue(position)
        }, {
            // Failure posts -1 to the same LiveData that carries the deleted position, before the
            // exception, so an observer can tell failure from a real position, which is never
            // negative.
            success.postValue(-1)
            error.postValue(it)
        })
    }

    //我的台账
    fun getDr(
        drParam: DrParam,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({ hmHttp.api(ApiService::class.java).getDr(drParam) },
            { success.postValue(it.data) },
            {
                // On failure success receives null before the error, so its observer must handle
                // null as "no result" as well as the normal data.
                success.postValue(null)
                error.postValue(it)
            })
    }
    //台账-签到
    fun pbaSign(
        drParam: PbaVo,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({ hmHttp.api(ApiService::class.java).pbaSign(drParam) },
            { success.postValue(it.data) },
            {
                // As in getDr, failure first clears success with null, then posts the exception.
                success.postValue(null)
                error.postValue(it)
            })
    }
    //台账-今日值班信息
    fun pbaTodayList(
        success: MutableLiveData<List<PbaVo>>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({ hmHttp.api(ApiService::class.java).pbaTodayList() },
            { success.postValue(it.data.list) },
            { error.postValue(null) })
    }

    //前日刊登信息
    fun pbaBeforeYesterdayList(pageNum: Int,
        success: MutableLiveData<PbaPvo>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({ hmHttp.api(ApiService::class.java).pbaBeforeYesterdayList(pageNum) },
            { success.postValue(it.data) },
            {
                // Error observers receive null on failure, not the exception.
                error.postValue(null)
               })
    }

    //气象水文获取设备信息
    fun enviDeviceDetail(
        id: String,
        success: MutableLiveData<MonitorDeviceAddParam>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({ hmHttp.api(ApiEnvironmentService::class.java).enviDeviceDetail(id) },
            { success.postValue(it.data) },
            { error.postValue(it) })
    }


    fun listWeatherOrSoil12HLog(
        deviceId: String,
        logType: String,
        success: MutableLiveData<List<WeatherOrSoil12HLogDto>>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            hmHttp.api(ApiEnvironmentService::class.java).listWeatherOrSoil12HLog(deviceId, logType)
        },
            { success.postValue(it.data) },
            { error.postValue(it) })
    }

    //最近12小时记录
    fun enviDeviceListFlow12HLog(
        deviceId: String,
        success: MutableLiveData<List<ListFlow12HLogBean>>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({
            hmHttp.api(ApiEnvironmentMapService::class.java).enviDeviceListFlow12HLog(deviceId)

        },
            {
                // Same early return as getListFlow12HLog: nothing is posted when the response or
                // its data is null.
                if (it.isNullOrNullData()) return@launchOnIO

                success.postValue(it.data)
            }, {
                error.postValue(it)
            }
        )
    }

    //气象水文监测添加设备
    fun enviDeviceAdd(
    schemeId: String,deviceType: String,
       code: String, name: String,
        success: MutableLiveData<String>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({ hmHttp.api(ApiEnvironmentService::class.java).enviDeviceAdd(schemeId,deviceType,code,name) },
            { success.postValue(it.data) },
            { error.postValue(it) })
    }

    //气象水文监测编辑设备
    fun enviDeviceEdit(
       id: String, name: String?,positionId: String?,isOfflineNotice: String?,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({ hmHttp.api(ApiEnvironmentService::class.java).enviDeviceEdit(id, name,positionId,isOfflineNotice) },
            { success.postValue(it.data) },
            { error.postValue(it) })
    }

    //气象水文监测编辑气象预警配置
    fun enviEditWeatherAlarmConfig(
        id: String,
        body: RadarEarlyWarningDto,
        success: MutableLiveData<RadarEarlyWarningDto>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({ hmHttp.api(ApiEnvironmentService::class.java).enviEditWeatherAlarmConfig(id, body) },
            { success.postValue(it.data) },
            { error.postValue(it) })
    }
    //气象水文监测获取气象预警配置
    fun enviGetWeatherAlarmConfig(
      id: String,
        type: Int,
        success: MutableLiveData<RadarEarlyWarningDto>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({hmHttp.api(ApiEnvironmentService::class.java).enviGetWeatherAlarmConfig(id, type)},
            { success.postValue(it.data) },
            { error.postValue(it) })
    }

    //气象水文监测查询设备雷达上报记录
    fun enviDeviceListWeatherLog(
      deviceId: String,beginDate: String,endDate: String,
         pageNum: Int,pageSize: Int,logType: String,
        type: Int,
        success: MutableLiveData<List<WeatherStationHistoryBean>>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({ hmHttp.api(ApiEnvironmentService::class.java).enviDeviceListWeatherLog(deviceId,beginDate,endDate,pageNum,pageSize,logType,type) },
            { success.postValue(it.data.list) },
            { error.postValue(it) })
    }

    //气象水文监测删除设备
    fun enviDeviceDelete(
        id: String,
        success: MutableLiveData<Any>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO({ hmHttp.api(ApiEnvironmentService::class.java).enviDeviceDelete(id) },
            { success.postValue(it.data) },
            { error.postValue(it) })
    }

    /**
     * filePath must be non-null: java.io.File throws NullPointerException on a null path before
     * any request is made. The file is sent as a single multipart part named "file" with its own
     * file name.
     */
    fun upFileMall(
        isImage: Boolean,
        filePath: String?,
        callbacks: ProgressRequestBody.UploadCallbacks?,
        success: MutableLiveData<FileBean>,
        error: MutableLiveData<ApiException>
    ) {

        //创建文件
        val file = File(filePath)
        // 1024 * 1024 * 1024 = 1,073,741,824 is passed as the second argument. The callbacks are
        // handed through to the body, which may be null.
        val body = ProgressRequestBody(file, 1024 * 1024 * 1024, "multipart/form-data", callbacks)
        val array: MutableList<MultipartBody.Part?> = ArrayList()
        var description: RequestBody? = null
        description = "示例网专用其他无效".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        array.add(MultipartBody.Part.createFormData("file", file.name, body))
        // Relative path handed to the upload call together with the parts and description.
        val url = "hmfsMedia/waterMark/upload"
        launchOnIONoToast(
            {hmHttp.api(ApiService::class.java).upFileMall(url, array, description)

                            },
            { success.postValue(it.data) },
            { error.postValue(it) })
    }

    fun upFile(
        param: UpFileParam,
        callbacks: ProgressRequestBody.UploadCallbacks?,
        success: MutableLiveData<UpFileVo>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            {
                // Here the url from initUrl is passed to the call, so uploads go to the address
                // chosen for param.groupId.
                AppUrl.initUrl(param.groupId)?.let { url ->

                    hmHttp.api(ApiService::class.java).upFile(param.paramToPart(callbacks), url = url)
                }
            },
            { success.postValue(it.data) },
            { error.postValue(it) })
    }

    //压缩
    fun upCompressFile(
        param: UpFileCompressParam,
        callbacks: ProgressRequestBody.UploadCallbacks?,
        success: MutableLiveData<UpFileVo>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            {
                // The compressed upload goes to the url resolved from param.groupId and is skipped
                // when that lookup returns null.
                AppUrl.initUrl(param.groupId)?.let { url ->

                    hmHttp.api(ApiService::class.java)
                        .upCompressFile(param.paramToPart(callbacks), url)
                }

            },
            { success.postValue(it.data) },
            { error.postValue(it) })
    }
    //可压缩可删除图片图片上传
    fun upMutableCompressFile(
        addPicVo: CardAddPicVo,
        callbacks: ProgressRequestBody.UploadCallbacks?,
        success: MutableLiveData<CardAddPicVo>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            {
                // The card's groupId picks the upload url. The parts come from the CardAddPicVo
                // itself.
                AppUrl.initUrl(addPicVo.groupId)?.let { url ->

                    hmHttp.api(ApiService::class.java)
                        .upMutableCompressFile(addPicVo.paramToPart(callbacks), url)
                }

            },
            { success.postValue(it.data) },
            { error.postValue(it) })
    }

    //停止直播
    fun stopVirtual(
        token: String,
        success: MutableLiveData<String>,
        error: MutableLiveData<ApiException>
    ) {
        // The values are the reverse of what they look like: success gets null when the stop
        // succeeds, and gets the token back when it fails, alongside the exception. Observers
        // should treat a non-null value as a failed stop.
        launchOnIO(
            { hmHttp.api(ApiService::class.java).stopVirtual(token) },
            { success.postValue(null) },
            { success.postValue(token); error.postValue(it) })
    }

    //触发从直播
    fun startVirtual(
        words: String,
        success: MutableLiveData<String>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            { hmHttp.api(ApiService::class.java).startVirtual(words) },
            { success.postValue(it.data) },
            { error.postValue(it) })
    }

    //获取直播
    fun getAgentStatus(
        success: MutableLiveData<Boolean>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            { hmHttp.api(ApiService::class.java).getAgentStatus() },
            { success.postValue(it.data) },
            { error.postValue(it) })
    }

    //广告状态查询
    fun getAdStatus(
        success: MutableLiveData<AdStatusVo>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIONoToast(
            { hmHttp.api(ApiService::class.java).getAdStatus() },
            { success.postValue(it.data) },
            { error.postValue(it) })
    }

    fun getChciList(
        areaLayer: String, searchStr: String?,
        success: MutableLiveData<List<HdTerminalVo>>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            { hmHttp.api(ApiService::class.java).getChciList(areaLayer, searchStr) },
            { success.postValue(it.data.list) },
            { error.postValue(it) })
    }

    fun getAdDeviceList(
        areaLayer: String, userName: String, searchStr: String?,
        success: MutableLiveData<List<AssociatedDevicesVo>>,
        error: MutableLiveData<ApiException>
    ) {
        launchOnIO(
            { hmHttp.api(ApiService::class.java).getAdDeviceList(areaLayer, userName, searchStr) },
            { success.postValue(it.data.list) },
            { error.postValue(it) })
    }


}
