package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.data.Records2DateSection
import com.belviro.android.data.SMGatewayDto
import com.belviro.android.data.SMRecordsDto
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.data.storemonitor.CustomSceneVo
import com.belviro.android.hmt.entity.DeviceWarnRequest
import com.belviro.android.storemonitor.QuickInstructManager
import com.belviro.android.storemonitor.bean.DeviceSellTypeVo
import com.belviro.android.storemonitor.bean.GateWayVo
import com.belviro.android.storemonitor.bean.MultiPageBase
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository
import com.belviro.collect_library.comm.entity.SMDeviceType
import kotlinx.coroutines.Job
import kotlin.random.Random

/**
 * Every result is delivered with postValue, so the callbacks may run on a background thread.
 * Observers see the value later on the main thread, and rapid posts may collapse into one.
 */
class RequestRepo : BaseRepository() {

    fun allowDeviceConnect(
        gatewayId: String,
        success: MutableLiveData<String?>,
        fail: MutableLiveData<ApiException>,
    ): Job {
        // Only this call and customExecute return the Job, so a caller can cancel them. The other
        // calls discard theirs.
        return launchOnIO(
            { api.allowDeviceConnect(gatewayId) },
            { success.postValue(it) },
            {
                // a failed request also clears the success value
                success.postValue(null)
                fail.postValue(it)
            }
        )
    }

    fun deviceTypeList(
        success: MutableLiveData<List<SMDeviceType>>,
        fail: MutableLiveData<ApiException>,
    ) {
        launchOnIO(
            { api.deviceTypeList() },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun deviceSellList(
        success: MutableLiveData<List<DeviceSellTypeVo>>,
        fail: MutableLiveData<ApiException>,
    ) {
        launchOnIO(
            { api.deviceSellList() },
            {
                // A null or empty list is reported as a failure with code 0, so observers of
                // success never receive an empty list.
                if (it.isNullOrEmpty()) {
                    fail.postValue(ApiException("暂无数据", 0, "暂无数据"))
                } else {
                    success.postValue(it)
                }
            },
            { fail.postValue(it) }
        )
    }

    fun deviceTypeSearch(
        search: String,
        success: MutableLiveData<List<SMDeviceType.DeviceTypesBean>>,
        fail: MutableLiveData<ApiException>,
    ) {
        launchOnIO(
            { api.deviceTypeSearch(search) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun listGateway(
        schemeId: String,
        success: MutableLiveData<List<SMGatewayDto>>,
        fail: MutableLiveData<ApiException>,
    ) {
        launchOnIO(
            { api.listGateway(schemeId) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun listDetailLogs(
        deviceType: Int, deviceId: String, gatewayId: String, pageNum: Int, pageSize: Int,
        success: MutableLiveData<List<SMRecordsDto>>,
        fail: MutableLiveData<ApiException>,
    ) {
        launchOnIO(
            { api.listDetailLogs(deviceType, deviceId, gatewayId, pageNum, pageSize) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    /**
     * Builds 39 fixed records: 6 on one date followed by 33 on a later date. Ids are random in
     * 0..139, so they can repeat.
     */
    fun getTestData(): List<SMRecordsDto> {
        val data: MutableList<SMRecordsDto> = ArrayList<SMRecordsDto>()
        for (i in 0..5) {
            val recordsDto = SMRecordsDto()
            recordsDto.setId(Random.Default.nextInt(0, 140))
            recordsDto.setDeviceId("43")
            recordsDto.setGatewayId("33")
            recordsDto.setDate("2021/04/06")
            recordsDto.setTime("14:39")
            recordsDto.setCondition("人体移动")
            recordsDto.setContent("人体移动")
            recordsDto.setRecordType(1)
            data.add(recordsDto)
        }
        for (i in 0..32) {
            val recordsDto = SMRecordsDto()
            recordsDto.setId(Random.Default.nextInt(0, 140))
            recordsDto.setDeviceId("43")
            recordsDto.setGatewayId("33")
            recordsDto.setDate("2021/05/06")
            recordsDto.setTime("14:39")
            recordsDto.setCondition("人体移动")
            recordsDto.setContent("人体移动")
            recordsDto.setRecordType(1)
            data.add(recordsDto)
        }
        return data
    }

    fun listTempHumOrAlarmsLogs2(
        isRefresh: Boolean, deviceType: Int, deviceId: String, gatewayId: String,
        pageNum: Int, pageSize: Int,
        hasNextPage: MutableLiveData<Boolean>,
        lastRecord: MutableLiveData<Records2DateSection>,
        success: MutableLiveData<MultiPageBase<Records2DateSection>>,
        fail: MutableLiveData<ApiException>,
    ) {
        // The previous last record is sent with each page so the server can continue the date
        // grouping. A refresh sends null instead, and the stored value is cleared once the refresh
        // succeeds.
        launchOnIO(
            {
                // a refresh starts grouping again without the previous last record
                val page = api.listTempHumOrAlarmsLogs2(
                    deviceType, deviceId, gatewayId, pageNum, pageSize,
                    if (isRefresh) null else lastRecord.value
                )
                // Posted from the request block, before the success callback runs. A request that
                // throws never reaches this line, so hasNextPage keeps its old value.
                hasNextPage.postValue(page.hasNextPage)
                page
            },
            {
                // Clearing only after a successful refresh means a failed refresh leaves the old
                // anchor in place for the next page request.
                if (isRefresh) {
                    lastRecord.postValue(null)
                }
                success.postValue(it)
            },
            { fail.postValue(it) }
        )
    }

    fun editGateWayName(
        id: String,
        name: String,
        success: MutableLiveData<Any>,
    ) {
        // Only a success LiveData is taken, so failures are left to launchOnIO's own handling and
        // reach no observer passed here.
        launchOnIO(
            { api.editGateWayName(id, name) },
            { success.postValue(it) }
        )
    }

    fun addGateWay(
        account: String, snId: String?, password: String?, schemeId: String,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>,
    ) {
        launchOnIO(
            { api.addGateWay(account, snId, password, schemeId) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun deleteGateWay(
        id: String,
        success: MutableLiveData<Any>,
    ) {
        launchOnIO(
            { api.deleteGateWay(id) },
            { success.postValue(it) }
        )
    }

    fun queryGateWay(
        id: String,
        success: MutableLiveData<GateWayVo?>,
    ) {
        launchOnIO(
            { api.queryGateWay(id) },
            { success.postValue(it) }
        )
    }

    fun gatewayOfflineNotice(id: String, isOfflineNotice: Int,
                             success: MutableLiveData<String>,
                             fail: MutableLiveData<ApiException>) {
        launchOnIO(
            { api.gatewayOfflineNotice(id, isOfflineNotice) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    fun readAway(
        request: DeviceWarnRequest,
        success: MutableLiveData<Any>,
        fail: MutableLiveData<ApiException>,
    ) {
        launchOnIO(
            { api.readAway(request) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

    /**
     * 查询智能信息
     */
    fun intelligentSceneList(
        schemeId: String, type: String,
        sceneId: String?,
        success: MutableLiveData<List<CustomSceneDetailVo.Scene?>?>,
        fail: MutableLiveData<ApiException>,
    ) {
        launchOnIO(
            { api.intelligentSceneList(schemeId, type, sceneId) },
            {
                // As in deviceSellList, no data becomes a failure with code 0 rather than an empty
                // success.
                if (it.isNullOrEmpty()) {
                    fail.postValue(ApiException("暂无数据", 0, "暂无数据"))
                } else {
                    success.postValue(it)
                }
            },
            { fail.postValue(it) }
        )
    }

    /**
     * 查找场景列表
     */
    fun customSceneList(
        schemeId: String, checkQuickScreen: Boolean,
        success: MutableLiveData<List<CustomSceneVo>?>,
        fail: MutableLiveData<ApiException>,
    ) {
        launchOnIO(
            { api.customSceneList(schemeId) },
            { customScenVoList ->
                if (customScenVoList == null || customScenVoList.isEmpty()) {
                    // Empty results are reported as failures before the quick-add marking, so
                    // customSceneListQuickScreen always gets at least one item.
                    fail.postValue(ApiException("暂无数据", 0, "暂无数据"))
                } else if (checkQuickScreen) {
                    success.postValue(customSceneListQuickScreen(customScenVoList))
                } else {
                    success.postValue(customScenVoList)
                }
            },
            { fail.postValue(it) }
        )
    }

    /**
     * This changes the given items in place and returns the same list, not a copy. Every scene
     * whose id matches a hardwareId in QuickInstructManager.addData gets checkQuickAdd set to true
     * and takes that entry's isDelete. If several entries match one scene, the last one wins. A
     * null addData returns the list untouched.
     */
    private fun customSceneListQuickScreen(customScenVoList: List<CustomSceneVo>): List<CustomSceneVo> {
        val addData = QuickInstructManager.addData
        if (addData != null) {
            for (quickAddVo in addData) {
                val list = customScenVoList.filter {
                    quickAddVo.hardwareId==it.id
                }
                // map is used only for its side effects; its result is discarded.
                list.map {
                    it.checkQuickAdd = true
                    it.isDelete = quickAddVo.isDelete
                }
            }
        }
        return customScenVoList
    }

    fun customExecute(
        sceneId: String?,
        success: MutableLiveData<String?>,
        fail: MutableLiveData<ApiException>,
    ) {
        launchOnIO(
            { api.customExecute(sceneId) },
            { success.postValue(it) },
            {
                // a failed execution also clears the success value
                success.postValue(null)
                fail.postValue(it)
            }
        )
    }

    fun updateSceneName(
        id: String,
        name: String,
        success: MutableLiveData<String>,
    ) {
        launchOnIO(
            { api.updateSceneName(id, name) },
            { success.postValue(it) }
        )
    }

    fun deleteCustomScene(
        sceneIds: String,
        success: MutableLiveData<String>,
    ) {
        launchOnIO(
            { api.deleteCustomScene(sceneIds) },
            { success.postValue(it) }
        )
    }

    fun sceneUpdateEnable(
        id: String,
        enable: Int,
        success: MutableLiveData<String>,
        fail: MutableLiveData<ApiException>,
    ) {
        launchOnIO(
            { api.sceneUpdateEnable(id, enable) },
            { success.postValue(it) },
            { fail.postValue(it) }
        )
    }

}
