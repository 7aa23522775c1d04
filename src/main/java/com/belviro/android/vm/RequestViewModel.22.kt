package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.common.entity.AdStatusVo
import com.belviro.android.common.entity.HdTerminalVo
import com.belviro.android.common.entity.ListFlow12HLogBean
import com.belviro.android.common.entity.UpFileCompressParam
import com.belviro.android.common.entity.UpFileParam
import com.belviro.android.common.entity.UpFileVo
import com.belviro.android.news.entity.CardAddPicVo
import com.belviro.android.news.entity.RadarEarlyWarningDto
import com.belviro.android.news.entity.WeatherOrSoil12HLogDto
import com.belviro.android.news.entity.WeatherStationHistoryBean
import com.belviro.android.seller.entity.FileBean
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.view_model.BaseViewModel
import com.belviro.collect_library.base_info.utils.ProgressRequestBody
import com.belviro.collect_library.comm.entity.AssociatedDevicesVo

/**
 * Every request here follows one pattern: it passes a success and an error LiveData to requestRepo
 * and returns nothing, so callers observe that pair to get the result. Each pair is shared by all
 * calls to its method, so two calls made close together both post to the same LiveData and an
 * observer may see only the later value. LiveData also keeps its last value, so an observer
 * attached later gets the previous result again straight away.
 */
class RequestViewModel : BaseViewModel() {

    /**
     * This pair is private and is filled only by enviDeviceListFlow12HLog.
     */
    private var mListFlow12HLogSuccess: MutableLiveData<MutableList<ListFlow12HLogBean>> = MutableLiveData()
    private var mListFlow12HLogError: MutableLiveData<ApiException> = MutableLiveData()

    //水位/墒情12小时历史数据
    private var mListWeatherOrSoil12HLogSuccess: MutableLiveData<MutableList<WeatherOrSoil12HLogDto>> = MutableLiveData()
    /**
     * This pair is private and is filled only by listWeatherOrSoil12HLog.
     */
    private var mListWeatherOrSoil12HLogError: MutableLiveData<ApiException> = MutableLiveData()

    fun listWeatherOrSoil12HLog(deviceId: String, logType: String) {
        requestRepo.listWeatherOrSoil12HLog(
            deviceId,
            logType,
            mListWeatherOrSoil12HLogSuccess,
            mListWeatherOrSoil12HLogError
        )
    }

    var mEnviDeviceAddSuccess: MutableLiveData<String> = MutableLiveData()
    var mEnviDeviceAddError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 添加环境设备
     */
    fun enviDeviceAdd(
        schemeId: String, deviceType: String,
        code: String, name: String
    ) {
        requestRepo.enviDeviceAdd(
            schemeId,
            deviceType,
            code,
            name,
            mEnviDeviceAddSuccess,
            mEnviDeviceAddError
        )
    }

    /**
     * The value type is Any, so observers get no typed payload and can only tell success from
     * mErrors.
     */
    var mEnviDeviceEditSuccess: MutableLiveData<Any> = MutableLiveData()
    var mEnviDeviceEditError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 编辑环境设备
     */
    fun enviDeviceEdit(
        id: String, name: String?,
        positionId: String?, isOfflineNotice: String?
    ) {
        requestRepo.enviDeviceEdit(
            id,
            name,
            positionId,
            isOfflineNotice,
            mEnviDeviceEditSuccess,
            mEnviDeviceEditError
        )
    }

    /**
     * Results land in the shared mListFlow12HLog pair, not in a pair of their own.
     */
    fun enviDeviceListFlow12HLog(id: String) {
        requestRepo.enviDeviceListFlow12HLog(
            id,
            mListFlow12HLogSuccess,
            mListFlow12HLogError
        )
    }

    var mEnviEditWeatherAlarmConfigSuccess: MutableLiveData<RadarEarlyWarningDto> = MutableLiveData()
    var mEnviEditWeatherAlarmConfigllError: MutableLiveData<ApiException> = MutableLiveData()

    fun enviEditWeatherAlarmConfig(id: String, body: RadarEarlyWarningDto) {
        requestRepo.enviEditWeatherAlarmConfig(
            id,
            body,
            mEnviEditWeatherAlarmConfigSuccess,
            mEnviEditWeatherAlarmConfigllError
        )
    }

    var mEnviGetWeatherAlarmConfigSuccess: MutableLiveData<RadarEarlyWarningDto> = MutableLiveData()
    var mEnviGetWeatherAlarmConfigError: MutableLiveData<ApiException> = MutableLiveData()

    fun enviGetWeatherAlarmConfig(id: String, type: Int) {
        requestRepo.enviGetWeatherAlarmConfig(
            id,
            type,
            mEnviGetWeatherAlarmConfigSuccess,
            mEnviGetWeatherAlarmConfigError
        )
    }

    /**
     * Typed Any like the edit pair, so a value here marks only that the delete succeeded.
     */
    var mEnviDeviceDeleteSuccess: MutableLiveData<Any> = MutableLiveData()
    var mEnviDeviceDeleteError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 删除环境设备
     */
    fun enviDeviceDelete(id: String) {
        requestRepo.enviDeviceDelete(
            id,
            mEnviDeviceDeleteSuccess,
            mEnviDeviceDeleteError
        )
    }

    var mEnviDeviceListWeatherLogSuccess: MutableLiveData<MutableList<WeatherStationHistoryBean>> = MutableLiveData()
    var mEnviDeviceListWeatherLogError: MutableLiveData<ApiException> = MutableLiveData()

    //环境设备-查询气象历史数据
    fun enviDeviceListWeatherLog(
        deviceId: String,
        beginDate: String,
        endDate: String,
        pageNum: Int,
        pageSize: Int,
        logType: String,
        type: Int
    ) {
        // Paging and date arguments are passed on unchanged, so any range or page check is left to
        // requestRepo and the server.
        requestRepo.enviDeviceListWeatherLog(
            deviceId,
            beginDate,
            endDate,
            pageNum,
            pageSize,
            logType,
            type,
            mEnviDeviceListWeatherLogSuccess,
            mEnviDeviceListWeatherLogError
        )
    }

    var mUpFileMallSuccess: MutableLiveData<FileBean> = MutableLiveData()
    var mUpFileMallError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 商城文件上传
     */
    fun upFileMall(
        isImage: Boolean, filePath: String?,
        callbacks: ProgressRequestBody.UploadCallbacks?
    ) {
        // Progress goes to callbacks, which may be null, while the final result or error arrives
        // through the LiveData pair.
        requestRepo.upFileMall(
            isImage,
            filePath,
            callbacks,
            mUpFileMallSuccess,
            mUpFileMallError
        )
    }

    var mUpFileSuccess: MutableLiveData<UpFileVo> = MutableLiveData()
    var mUpFileError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 文件上传
     */
    fun upFile(
        param: UpFileParam,
        callbacks: ProgressRequestBody.UploadCallbacks?
    ) {
        requestRepo.upFile(
            param,
            callbacks,
            mUpFileSuccess,
            mUpFileError
        )
    }
    /**
     * 单个文件上传压缩
     */
    var mUpCompressSuccess : MutableLiveData<UpFileVo> = MutableLiveData()
    var mUpCompressError : MutableLiveData<ApiException> = MutableLiveData()
    /**
     * 单个文件压缩上传
     */
    fun upCompressFile(param: UpFileCompressParam, callbacks: ProgressRequestBody.UploadCallbacks?) {
        requestRepo.upCompressFile(
            param,
            callbacks,
            mUpCompressSuccess,
            mUpCompressError
        )
    }

    /**
     * 多个文件压缩上传
     */
    var mUpMutableCompressSuccess : MutableLiveData<CardAddPicVo> = MutableLiveData()
    var mUpMutableCompressError : MutableLiveData<ApiException> = MutableLiveData()
    /**
     * 多个文件上传,
     * @param addPicVo 上传的文件数据
     */
    fun upMutableCompressFile(addPicVo: CardAddPicVo, callbacks: ProgressRequestBody.UploadCallbacks?) {
        // One CardAddPicVo covers every file in the batch, and a single CardAddPicVo or
        // ApiException reports the result.
        requestRepo.upMutableCompressFile(
            addPicVo,
            callbacks,
            mUpMutableCompressSuccess,
            mUpMutableCompressError
        )
    }
    var mStopVirtualSuccess: MutableLiveData<String> = MutableLiveData()
    var mStopVirtualError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 停止虚拟人
     */
    fun stopVirtual(token: String) {
        // The start and stop requests post to separate pairs, so a start result never shows up on
        // the stop observers.
        requestRepo.stopVirtual(token, mStopVirtualSuccess, mStopVirtualError)
    }

    var mStartVirtualSuccess: MutableLiveData<String> = MutableLiveData()
    var mStartVirtualError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 开始故事/取消故事
     */
    fun startVirtual(words: String) {
        requestRepo.startVirtual(words, mStartVirtualSuccess, mStartVirtualError)
    }

    var mAgentStatusSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var mAgentStatusError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 获取virtual agent状态
     */
    fun getAgentStatus() {
        requestRepo.getAgentStatus(mAgentStatusSuccess, mAgentStatusError)
    }

    var mAdStatusSuccess: MutableLiveData<AdStatusVo> = MutableLiveData()
    var mAdStatusError: MutableLiveData<ApiException> = MutableLiveData()

    /**
     * 查询当前所用语音广告播放状态
     */
    fun getAdStatus() {
        requestRepo.getAdStatus(mAdStatusSuccess, mAdStatusError)
    }

    var mChciSuccess: MutableLiveData<MutableList<HdTerminalVo>> = MutableLiveData()
    var mChciError: MutableLiveData<ApiException> = MutableLiveData()

    fun getChciList(areaLayer: String, searchStr: String?) {
        // An empty searchStr is sent as null, so "" and null make the same request and a blank
        // search box never sends an empty filter.
        requestRepo.getChciList(
            areaLayer,
            if (searchStr.isNullOrEmpty()) null else searchStr,
            mChciSuccess,
            mChciError
        )
    }

    var mAdDeviceListSuccess: MutableLiveData<MutableList<AssociatedDevicesVo>> = MutableLiveData()
    var mAdDeviceListError: MutableLiveData<ApiException> = MutableLiveData()

}
