package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.circle.network.entity.JgAuthenticationParameter
import com.belviro.android.circle.network.entity.NumberTestParameter
import com.belviro.android.circle.network.entity.RsaFrParameter
import com.belviro.android.common.entity.RegegistLoginEntity
import com.belviro.android.data.storemonitor.RCUControlId
import com.belviro.android.data.storemonitor.RCUKeyListDto
import com.belviro.android.data.storemonitor.RCUListDto
import com.belviro.android.data.storemonitor.RCUStudyDto
import com.belviro.android.data.storemonitor.SharePeopleDto
import com.belviro.android.hmt.entity.FrVo
import com.belviro.android.hmt.entity.IDImageCompareVo
import com.belviro.android.hmt.entity.QuickRegistIDVo
import com.belviro.android.storemonitor.bean.HardwareRankParam
import com.belviro.android.storemonitor.bean.IOTListDto
import com.belviro.android.storemonitor.bean.QuickAddInstructParam
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.android.storemonitor.bean.ShareDeviceDto
import com.belviro.android.storemonitor.bean.WrapSmDevicePanelDto
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.BaseRepository

class RequestRepo : BaseRepository() {


    /**
     * Builds the custom panel list. A null list is handled as an empty one. Items without
     * hardwareVO are dropped, and the items kept are the same objects as the input, changed in
     * place.
     */
    fun dealPanelData(list: List<QuickAddInstructParam>?,  wrap: WrapSmDevicePanelDto): List<QuickAddInstructParam> {
        val instructParamList = arrayListOf<QuickAddInstructParam>()
        if (list != null) {
            for (deviceData in list) {
                // This is set on every input item, including ones dropped below.
                deviceData.recentData = false
                deviceData.spanFormat

                val hardwareVO: SMDeviceDto? = deviceData.hardwareVO
                if (hardwareVO != null) {
                    // A null hardwareId becomes "", so the nested id is never null.
                    hardwareVO.id = deviceData.hardwareId ?: ""
                    // A superType of 0 maps to item type 22; any other value, including null, maps
                    // to 21.
                    deviceData.itemType = if (deviceData.superType == 0) {
                        22
                    } else {
                        21
                    }
                    instructParamList.add(deviceData)
                }
            }
        }
        //自定义面板列表为空，且是全量列表
        if (instructParamList.isEmpty() && !wrap.isSearch) {
            // Placeholder of type 11 goes only into a search-free list with no valid items. A
            // search with no matches returns an empty list.
            val commonlyEmpty = QuickAddInstructParam(11)
            commonlyEmpty.spanFormat
            instructParamList.add(commonlyEmpty)
        }
        return instructParamList
    }

    /**
     * Builds the recent list. The type 3 header is always first, so the result is never empty,
     * even for a null list.
     */
    fun dealPanelRecentData(list: List<QuickAddInstructParam>?,  wrap: WrapSmDevicePanelDto) : List<QuickAddInstructParam> {
        val instructParamList = arrayListOf<QuickAddInstructParam>()

        //最近使用
        val editGroup = QuickAddInstructParam(3)
        editGroup.recentData = true
        editGroup.spanFormat
        instructParamList.add(editGroup)

        if (list != null) {
            for ((index, item) in list.withIndex()) {
                item.spanFormat

                if (item.hardwareVO != null) {
                    item.recentData = true
                    // index counts every input item, including ones skipped for lacking
                    // hardwareVO, so positions can have gaps. For example, the third input item
                    // with 2 entries in mAddList gets recentPos 2 + 2 = 4.
                    item.recentPos = index + (wrap.mAddList?.size
                        ?: 0)//这里再加上添加按钮和编辑按钮的个数
                    // Same rule as the custom list: superType 0 gives 22, anything else gives 21.
                    item.itemType =
                        if (item.superType == 0) {
                            22
                        } else {
                            21
                        }
                    instructParamList.add(item)
                }
            }
        }

        return instructParamList
    }


    //公告板
    fun bulletinBoardDelete(id: String, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { ApiService.circleService.bulletinBoardDelete(id) },
        { success.postValue(it) },
        {
            // A 402 error is not sent to fail. It is posted to success as the string "403", so
            // success observers must treat that value as an outcome rather than a normal result.
            if (it.code == 402) {
                success.postValue("403")
            } else {
                fail.postValue(it)
            }
        }
    )

    fun bulletinBoardrank(schemeId: String, rankParam: List<HardwareRankParam.RankInfo>, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { ApiService.circleService.bulletinBoardrank(schemeId, rankParam) },
        { success.postValue(it) },
        {
            // Same mapping as the delete call: a 402 error reaches success as "403", and only
            // other errors go to fail.
            if (it.code == 402) {
                success.postValue("403")
            } else {
                fail.postValue(it)
            }
        }
    )


    fun hasConnectedNetwork(account: String, startTimeStamp: Long, success: MutableLiveData<Boolean>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { ApiService.circleService.hasConnectedNetwork(account, startTimeStamp) },
        { success.postValue(it) },
        { fail.postValue(it) }
    )


    fun jGAuthentication(params: JgAuthenticationParameter, success: MutableLiveData<RegegistLoginEntity>, error: MutableLiveData<ApiException>) = launchOnIO(
        { ApiService.circleService.jGAuthentication(params) },
        { success.postValue(it) },
        { error.postValue(it) }
    )

    fun freshRegistration(params: RsaFrParameter, success: MutableLiveData<FrVo>, error: MutableLiveData<ApiException>) = launchOnIO(
        { ApiService.circleService.freshRegistration(params) },
        { success.postValue(it) },
        { error.postValue(it) }
    )

    fun orcIdCard(params: RsaFrParameter, success: MutableLiveData<QuickRegistIDVo>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { ApiService.circleService.orcIdCard(params) },
        { success.postValue(it) },
        { fail.postValue(it) }
    )

    fun AIIDImageCompare(params: RsaFrParameter, success: MutableLiveData<IDImageCompareVo>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { ApiService.circleService.AIIDImageCompare(params) },
        { success.postValue(it) },
        { fail.postValue(it) }
    )

    fun TestUserInfo(params: NumberTestParameter, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { ApiService.circleService.TestUserInfo(params) },
        { success.postValue(it) },
        { fail.postValue(it) }
    )


    //方案列表
    fun listHomeScheme(success: MutableLiveData<List<IOTListDto>>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { ApiService.circleService.listHomeScheme() },
        { success.postValue(it) },
        { fail.postValue(it) }
    )


    fun addScheme( name: String, success: MutableLiveData<Int>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { ApiService.circleService.addScheme(name) },
        { success.postValue(it) },
        { fail.postValue(it) }
    )


    fun deleteScheme(id: String, success: MutableLiveData<Any>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { ApiService.circleService.deleteScheme(id) },
        { success.postValue(it) },
        { fail.postValue(it) }
    )



    fun schemeDetail(id: String, success: MutableLiveData<IOTListDto>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { ApiService.circleService.schemeDetail(id) },
        { success.postValue(it) },
        { fail.postValue(it) }
    )


    fun updateAlarmType(id: String, type: Int, status: Int, success: MutableLiveData<Int>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { ApiService.circleService.updateAlarmType(id, type, status) },
        { success.postValue(type) },
        {
            // success gets the requested type on failure as well as on success. Observers of
            // success cannot tell whether the change was applied; only fail tells them.
            success.postValue(type)
            fail.postValue(it)
        }
    )


    fun editScheme(id: String, name: String, success: MutableLiveData<IOTListDto>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { ApiService.circleService.editScheme(id, name) },
        { success.postValue(it) },
        { fail.postValue(it) }
    )


    fun listCommonShare(schemeId: String, success: MutableLiveData<List<SharePeopleDto>>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { ApiService.circleService.listCommonShare(schemeId) },
        { success.postValue(it) },
        { fail.postValue(it) }
    )

    /**
     * Both result and error are discarded, so the caller is never told whether the share was
     * added.
     */
    fun addCommonShare(schemeId: String, toUserName: String, toNickname: String, toHeadPic: String) = launchOnIO(
        { ApiService.circleService.addCommonShare(schemeId, toUserName, toNickname, toHeadPic) },
        { },
        { }
    )


    fun delCommonShare(schemeId: String, toUserName: String, success: MutableLiveData<String>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { ApiService.circleService.delCommonShare(schemeId, toUserName) },
        { success.postValue(it) },
        { fail.postValue(it) }
    )


    fun listHardwareForShare(schemeId: String, positionId: String?, success: MutableLiveData<List<ShareDeviceDto>>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { ApiService.circleService.listHardwareForShare(schemeId, positionId) },
        { success.postValue(it) },
        { fail.postValue(it) }
    )


    fun listShare(deviceId: String, deviceSuperType: Int, success: MutableLiveData<List<SharePeopleDto>>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { ApiService.circleService.listShare(deviceId, deviceSuperType) },
        { success.postValue(it) },
        { fail.postValue(it) }
    )

    /**
     * Both result and error are discarded, so the caller is never told whether the share was
     * added.
     */
    fun addShare(deviceId: String, toUserName: String, toNickname: String, toHeadPic: String, deviceSuperType: Int) = launchOnIO(
        { ApiService.circleService.addShare(deviceId, toUserName, toNickname, toHeadPic, deviceSuperType) },
        { },
        { }
    )


    fun delShare(deviceId: String, toUserName: String, deviceSuperType: Int, success: MutableLiveData<List<SharePeopleDto>>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { ApiService.circleService.delShare(deviceId, toUserName, deviceSuperType) },
        { success.postValue(it) },
        { fail.postValue(it) }
    )


    fun controlList(deviceId: String, success: MutableLiveData<List<RCUListDto>>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { ApiService.circleService.controlList(deviceId) },
        { success.postValue(it) },
        { fail.postValue(it) }
    )


    fun addControl(deviceId: Int?, iconId: Int?, positionId: Int, name: String, controlType: Int, success: MutableLiveData<RCUControlId>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { ApiService.circleService.addControl(deviceId, iconId, positionId, name, controlType) },
        { success.postValue(it) },
        { fail.postValue(it) }
    )


    fun keyList(controlId: String, searchType: Int, success: MutableLiveData<List<RCUKeyListDto>>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { ApiService.circleService.keyList(controlId, searchType) },
        { success.postValue(it) },
        { fail.postValue(it) }
    )


    fun study(controlId: String?, name: String, success: MutableLiveData<RCUStudyDto>, fail: MutableLiveData<ApiException>) = launchOnIONoToast(
        { ApiService.circleService.study(controlId, name) },
        { success.postValue(it) },
        { fail.postValue(it) }
    )


    fun studyResult(keyId: String, success: MutableLiveData<Boolean>, fail: MutableLiveData<ApiException>) = launchOnIONoToast(
        { ApiService.circleService.studyResult(keyId) },
        { success.postValue(it) },
        { success.postValue(false) }
    )

    fun keyWork(keyId: String, success: MutableLiveData<Boolean>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { ApiService.circleService.keyWork(keyId) },
        { success.postValue(it) },
        {
            // false goes to success before the error goes to fail, so success observers always get
            // a result whatever the outcome.
            success.postValue(false)
            fail.postValue(it)
        }
    )

    fun alterKeyName(keyId: String, name: String, success: MutableLiveData<Boolean>, fail: MutableLiveData<ApiException>) = launchOnIO(
        { ApiService.circleService.alterKeyName(keyId, name) },
        { success.postValue(it) },
        {
            // On failure, success gets false first and then fail gets the error.
            success.postValue(false)
            fail.postValue(it)
        }
    )
}
