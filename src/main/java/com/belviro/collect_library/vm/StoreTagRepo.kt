/*
 * Groups many remote calls in one repository, and almost every public method follows the same
 * pattern: it hands launchOnIO or launchOnIONoToast a request step, a success step and a failure
 * step, and those steps post results into the LiveData objects the caller passes in. Callers watch
 * that LiveData instead of getting return values. Only searchIndustry and getDateRecorders reshape
 * data locally, with help from getSelectedIndustryPath and getDateMMdd. The constructor's scope
 * and error LiveData go only to BaseRepository.
 */
package com.belviro.collect_library.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.collect_library.comm.entity.CameraUrlDto
import com.belviro.collect_library.comm.entity.ClueDeviceVo
import com.belviro.collect_library.comm.entity.HmCIndustryChildBean
import com.belviro.collect_library.comm.entity.HmCPublishSelectingIndustryVo
import com.belviro.collect_library.comm.entity.HmCStoreTagAllVo
import com.belviro.collect_library.comm.entity.HmCTmVo
import com.belviro.collect_library.comm.entity.NewCameraUrlDto
import com.belviro.collect_library.storemonitor.CameraErrorDto
import com.belviro.collect_library.storemonitor.ControlKeyListDto
import com.belviro.collect_library.storemonitor.ControlVo
import com.belviro.collect_library.storemonitor.DateVo
import com.belviro.collect_library.storemonitor.TimeSpan
import com.belviro.collect_library.storemonitor.webrtc.SrsRequestBean
import com.belviro.collect_library.storemonitor.webrtc.SrsUnpublishBean
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope

class StoreTagRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope,errorLiveData) {
    fun getStoreTagList(areaLayer:String,tagData:MutableLiveData<List<HmCStoreTagAllVo>>,tagErrorData:MutableLiveData<String>){
        // Both outcome steps receive tagErrorData, so either one may report through it.
        launchOnIO({ storeTagListRequest(areaLayer) },{ storeTagListSuccess(it, tagErrorData, tagData) },{ storeTagListError(it, tagErrorData) })
    }

    fun getIndustry(isFirst:Boolean,areaLayer:String,tagData:MutableLiveData<List<HmCIndustryChildBean>>,tagErrorData:MutableLiveData<String>){
        // getIndustry and getIndustryNew differ only in their fetch and post helpers, and their
        // failure helpers get tagData as well as tagErrorData.
        launchOnIO({ fetchIndustry(isFirst,areaLayer) },{ postIndustry(tagData, it) },{ postIndustryFailure(tagData, tagErrorData, it) })
    }

    fun getIndustryNew(isFirst:Boolean,areaLayer:String,tagData:MutableLiveData<List<HmCIndustryChildBean>>,tagErrorData:MutableLiveData<String>){
        launchOnIO({ fetchIndustryNew(isFirst,areaLayer) },{ postIndustryNew(tagData, it) },{ postIndustryNewFailure(tagData, tagErrorData, it) })
    }

    fun getCategory(layer:String,successData:MutableLiveData<HmCIndustryChildBean>,errorData:MutableLiveData<ApiException>){
        // Bound invoke references of small handler objects stand in for lambdas, and each object
        // is built with the argument it needs.
        launchOnIO(CategoryRequest(layer)::invoke,CategorySuccess(successData)::invoke,CategoryError(errorData)::invoke)
    }

    fun searchIndustry(key:String,success:MutableLiveData<HmCPublishSelectingIndustryVo>,error:MutableLiveData<String>){
        launchOnIO({ searchIndustryRequest(key) }, {
            // A null or empty result counts as no data, so the fixed message goes to error instead
            // of success.
            if(it!=null&&it.size != 0){
                // The breadcrumb comes from the first match only, and the full match list travels
                // with it.
                success.postValue(HmCPublishSelectingIndustryVo(getSelectedIndustryPath(it[0]),it))
            }else{
                error.postValue("暂无数据")
            }
        },{ error.postValue(it.errorMessage) })
    }

    // Builds the breadcrumb of industries from the bean's path and layer codes
    fun getSelectedIndustryPath(industryChildBean:HmCIndustryChildBean):List<HmCIndustryChildBean>{
        val list = ArrayList<HmCIndustryChildBean>()
        val path = industryChildBean.path
        val layer = industryChildBean.layer
        // Both '&' and '-' act as separators, so 'A&B-C' yields the segments A, B and C.
        val replacedPath = path.replace("&", "-")
        val names = Regex("-").split(replacedPath).toTypedArray()
        // A single segment keeps the whole path as its name. If that segment is empty, because
        // splitting an empty path yields one empty string, only the two fixed entries are
        // returned.
        if (names.size == 1) {
            if (!TextUtils.isEmpty(names[0])) {
                list.add(HmCIndustryChildBean(replacedPath, layer.substring(0, 2)))
            }
        } else {
            // Walking backwards and inserting at index 0 leaves the segments in path order. Each
            // is paired with a layer prefix two characters per level, so with layer '010203' they
            // get '01', '0102' and '010203'. The layer must hold at least two characters per
            // segment, or substring throws.
            for (index in names.size - 1 downTo 0) {
                list.add(0, HmCIndustryChildBean(names[index], layer.substring(0, (index + 1) * 2)))
            }
        }
        // The fixed head and tail entries are added last so they bracket the path, and both carry
        // an empty layer.
        list.add(0, HmCIndustryChildBean("全部行业", ""))
        list.add(HmCIndustryChildBean("请选择", ""))
        return list
    }

    fun getCameraUrl(isCollector:Boolean,relationId:String,collectType:String,kqLayer:String,successData:MutableLiveData<CameraUrlDto>,errorData:MutableLiveData<String>){
        launchOnIO(CameraUrlRequest(relationId)::invoke,CameraUrlSuccess(successData)::invoke,CameraUrlError(errorData)::invoke)
    }
    fun getNewCameraUrl(isCollector:Boolean,relationId:String,collectType:String,kqLayer:String,successData:MutableLiveData<NewCameraUrlDto>,errorData:MutableLiveData<String>){
        launchOnIO({ fetchNewCameraUrl(relationId) },{ postNewCameraUrl(successData, it) },{ newCameraUrlError(errorData, it) })
    }

    fun getCameraCaptureUrl(liveUrl:String, kqLayer: String,successData:MutableLiveData<String>,errorData:MutableLiveData<String>){
        launchOnIO(CameraCaptureUrlRequest(liveUrl,kqLayer)::invoke,CameraCaptureUrlSuccess(successData)::invoke,CameraCaptureUrlError(errorData)::invoke)
    }

    fun getDateRecorders(devId:String,successData:MutableLiveData<List<DateVo>>,errorData:MutableLiveData<ApiException>){
        launchOnIO({ fetchDateRecorders(devId) },{
            it.run {
                val list = ArrayList<DateVo>()
                // A null or empty response posts an empty list, without the trailing fixed entry.
                if (this==null||this.isEmpty()) {
                    successData.postValue(list)
                } else {
                    for (item in this) {
                        // Each recorder becomes a TimeSpan with its start, end and history URL,
                        // kept in response order; this inner list shadows the outer one.
                        val timeSpans = item.deviceRecorderList.run {
                            val list = ArrayList<TimeSpan>()
                            for (recorder in this){
                                list.add(TimeSpan(recorder.startDateStr, recorder.endDateStr, recorder.historyUrl))
                            }
                            list
                        }
                        // Day labels lose their year only when it is the current year.
                        val day = getDateMMdd(item.dayDate)
                        list.add(DateVo(day, timeSpans))
                    }
                    // A last entry with no spans is appended after all day entries, so consumers
                    // always find it at the end of a non-empty result.
                    list.add(DateVo("实时", emptyList()))
                    successData.postValue(list)
                }
            }
        },{ postDateRecordersFailure(errorData, it) })
    }
    fun earlyWarningImage(equipmentId:String, serialNo:String,successData:MutableLiveData<CameraErrorDto>,errorData:MutableLiveData<ApiException>){
        // Like the device and remote-control calls below, this uses launchOnIONoToast rather than
        // launchOnIO.
        launchOnIONoToast({ earlyWarningImageRequest(equipmentId,serialNo) },{ earlyWarningImageSuccess(successData, it) },EarlyWarningImageError(errorData)::invoke)
    }
    fun getTmNum(deviceIds:String,successData:MutableLiveData<HmCTmVo>,errorData:MutableLiveData<ApiException>){
        launchOnIONoToast({ tmNumRequest(deviceIds) },{ tmNumSuccess(it, successData) },{ tmNumError(it, errorData) })
    }

    fun deleteDevice(devId:String,successData:MutableLiveData<String>,errorData:MutableLiveData<ApiException>){
        launchOnIONoToast({ deleteDeviceRequest(devId) },{ deleteDeviceSuccess(successData, it) },{ deleteDeviceError(errorData, it) })
    }

    // Drops the year from dates that fall in the current year
    private fun getDateMMdd(date: String): String {
        // date must match yyyy-MM-dd for the parse to give a Date whose year can be read.
        val string2Date = TimeUtils.string2Date(date, "yyyy-MM-dd")
        Calendar.getInstance().apply {
            time=string2Date
        }.run {
            get(Calendar.YEAR).run year@{
                val currentDate = TimeUtils.getNowDate()
                Calendar.getInstance().apply {
                    time = currentDate
                }.run {
                    val currentYear = get(Calendar.YEAR)
                    // Because run is inline, this return leaves getDateMMdd directly. If the
                    // current year is Y, 'Y-03-05' becomes '03-05', and a date from another year
                    // comes back unchanged.
                    return if (this@year == currentYear) {
                        date.replace(this@year.toString() + "-", "")
                    } else date
                }
            }
        }
    }

    fun play(url: String, srsResponseBean: SrsRequestBean, success:MutableLiveData<String>,fail:MutableLiveData<ApiException>){
        launchOnIO({ playRequest(url,srsResponseBean) },{ playSuccess(it, success) },{ playError(it, fail) })
    }
    fun unPublis(url: String, srsUnpublishBean: SrsUnpublishBean, success:MutableLiveData<String>,fail:MutableLiveData<ApiException>){
        // Success and failure go through extension helpers on the result and on the exception.
        launchOnIO({ unPublishRequest(url,srsUnpublishBean) },{ it.postUnPublishBody(success) },{ it.postUnPublishFailure(fail) })
    }

    fun publish(url: String, srsResponseBean: SrsRequestBean, success:MutableLiveData<String>,fail:MutableLiveData<ApiException>){
        launchOnIO({ publishRequest(url,srsResponseBean) },{ publishSuccess(it, success) },{ publishError(it, fail) })
    }

    fun remoteControlTVList(schemeId: String?, successData: MutableLiveData<List<ControlVo>>, errorData: MutableLiveData<ApiException>){
        // The control list is posted as received, with no reshaping.
        launchOnIONoToast({ remoteControlTVListRequest(schemeId) },{ successData.postValue(it) },{ remoteControlTVListError(it, errorData) })
    }

    fun deviceRemote(deviceId: String?, remoteControlId: String?, successData: MutableLiveData<String>, errorData: MutableLiveData<ApiException>){
        // The failure helper gets both the success and the error LiveData, so a failed call may be
        // reported through either; deviceRemoteDelete below follows the same pattern.
        launchOnIONoToast({ deviceRemoteRequest(deviceId,remoteControlId) },{ deviceRemoteSuccess(successData, it) },
            { deviceRemoteResult(successData,errorData, it) })
    }

    fun deviceRemoteDelete(deviceId: String?, successData: MutableLiveData<String>, errorData: MutableLiveData<ApiException>){
        launchOnIONoToast({ deviceRemoteDeleteRequest(deviceId) },{ deviceRemoteDeleteSuccess(successData, it) },
            { deviceRemoteDeleteResult(successData,errorData, it) })
    }

    fun keyList(controlId: String?, searchType: Int, successData: MutableLiveData<List<ControlKeyListDto>>, errorData: MutableLiveData<ApiException>){
        launchOnIONoToast({ keyListRequest(controlId,searchType) },{ keyListSuccess(it, successData) },{ keyListError(it, errorData) })
    }
    fun keyWork(keyId: String, successData: MutableLiveData<Boolean>, errorData: MutableLiveData<ApiException>){
        // Failures are posted to errorData unchanged.
        launchOnIONoToast({ keyWorkRequest(keyId) },{ keyWorkSuccess(it, successData) },{ errorData.postValue(it) })
    }

    fun updateShotOnOff(id: String, type: String, success: MutableLiveData<String>,fail: MutableLiveData<ApiException>){
        // The safe call means a null result posts nothing to success.
        launchOnIO({ updateShotOnOffRequest(id,type) },{ it?.postUpdateShotOnOffSuccess(success) },{ it.postUpdateShotOnOffFailure(fail) })
    }

    fun updateDeviceRtmp(id: String, type: String, success: MutableLiveData<Any>, fail: MutableLiveData<ApiException>){
        // The raw result is posted as-is, which fits the MutableLiveData<Any> type.
        launchOnIO({ updateDeviceRtmpRequest(id,type) },{ success.postValue(it) },{ it.postUpdateDeviceRtmpFailure(fail) })
    }

    fun getClueDevice(id: String?, success: MutableLiveData<ClueDeviceVo>, fail: MutableLiveData<ApiException>){
        // Success goes through a handler object, while errors are posted unchanged.
        launchOnIO(ClueDeviceRequest(id)::invoke,ClueDeviceSuccess(success)::invoke,{ fail.postValue(it) })
    }
}
